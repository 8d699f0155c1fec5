/*
 * Opens spawners.yml in the plugin's data folder, creating it empty if absent, and parses it once
 * at construction. Callers read and change getConfig() and write it to getFile() themselves.
 */
package jalnorel.betterspawners.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import jalnorel.betterspawners.BetterSpawners;

public class SpawnerFiles {

    private final File file;
    private final FileConfiguration config;

    public SpawnerFiles() {
        file = new File(BetterSpawners.getInstance().getDataFolder(), "spawners.yml");
        try {
            // Fails when the data folder does not exist yet.
            file.createNewFile();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        config = YamlConfiguration.loadConfiguration(file);
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public File getFile() {
        return file;
    }
}
