/*
 * Plugin entry point. On enable it records the running instance, writes the default config, checks
 * for a plugin named MythicMobs, loads the saved spawners into Utils.customSpawners, and registers
 * the betterspawners command and three listeners. On disable it writes Utils.customSpawners back
 * through a new SpawnerFiles. It also builds the configured book item and holds the open menu
 * inventories, which Menu.open adds and MenuListener removes.
 */
package jalnorel.betterspawners;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

import jalnorel.betterspawners.commands.GetBook;
import jalnorel.betterspawners.listeners.MenuListener;
import jalnorel.betterspawners.listeners.SpawnerBreakListener;
import jalnorel.betterspawners.listeners.SpawnerClickListener;
import jalnorel.betterspawners.utils.SpawnerFiles;
import jalnorel.betterspawners.utils.Utils;

public final class BetterSpawners extends JavaPlugin {

    private static BetterSpawners instance;

    public boolean mythicMobs;
    private final List<Inventory> inventories = new ArrayList<>();

    @Override
    public void onEnable() {
        // Set first, because SpawnerFiles and MenuListener call getInstance() while they are being
        // constructed.
        instance = this;
        // This also creates the data folder, which SpawnerFiles needs before it can create
        // spawners.yml.
        saveDefaultConfig();
        mythicMobs = Bukkit.getPluginManager().getPlugin("MythicMobs") != null;
        Utils.customSpawners = Utils.loadSpawners(new SpawnerFiles());

        getCommand("betterspawners").setExecutor(new GetBook());
        Bukkit.getPluginManager().registerEvents(new SpawnerClickListener(), this);
        Bukkit.getPluginManager().registerEvents(new SpawnerBreakListener(), this);
        Bukkit.getPluginManager().registerEvents(new MenuListener(), this);
    }

    @Override
    public void onDisable() {
        Utils.saveSpawners(Utils.customSpawners, new SpawnerFiles());
    }

    public static BetterSpawners getInstance() {
        return instance;
    }

    public ItemStack getBook() {
        ItemStack book = new ItemStack(Material.BOOK);
        ItemMeta bookMeta = book.getItemMeta();
        bookMeta.setDisplayName(Utils.color(getConfig().getString("BookName")));
        book.setItemMeta(bookMeta);
        return book;
    }

    public List<Inventory> getInventories() {
        return inventories;
    }
}
