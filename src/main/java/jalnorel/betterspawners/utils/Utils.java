/*
 * Keeps a shared in-memory registry of CustomSpawner objects, with lookups by owner, location and
 * UUID, and a map from each player's UUID to the spawner they selected. removeSpawner clears a
 * spawner from both structures, while removeByUUid touches only the list. saveSpawners writes a
 * list into the SpawnerFiles config and saves it to disk, and loadSpawners rebuilds new objects
 * from those keys. It also translates '&' colour codes in single strings and lore lists.
 */
package jalnorel.betterspawners.utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

import jalnorel.betterspawners.CustomSpawner;

public class Utils {

    /**
     * Public and mutable. Every lookup scans it linearly and returns the first match, so an
     * earlier entry hides any later one with the same owner, location or UUID.
     */
    public static List<CustomSpawner> customSpawners = new ArrayList<>();
    /**
     * Keyed by player UUID. An entry survives until removeSpawner matches its value or the player
     * selects another spawner.
     */
    public static HashMap<UUID, CustomSpawner> selectedSpawner = new HashMap<>();

    public static String color(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    public static List<String> color(List<String> lore) {
        return lore.stream()
                .map(Utils::color)
                .collect(Collectors.toList());
    }


    public static List<CustomSpawner> getCustomSpawners() {
        return customSpawners;
    }

    public static void addSpawner(CustomSpawner customSpawner) {
        customSpawners.add(customSpawner);
    }

    public static void removeSpawner(CustomSpawner customSpawner) {
        customSpawners.remove(customSpawner);
        // Removing through the values() view deletes only the first entry whose value equals the
        // spawner, not every player's selection of it.
        selectedSpawner.values().remove(customSpawner);
    }

    /**
     * Returns null when the player owns nothing, and only the first owned spawner in list order
     * when they own several.
     */
    public static CustomSpawner getOwnerShip(Player p) {
        return customSpawners.stream()
                .filter(customSpawner -> customSpawner.getOwner().equals(p.getUniqueId()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Location.equals compares world, x, y, z, yaw and pitch, so the argument must match the
     * stored location exactly.
     */
    public static CustomSpawner getSpawner(Location loc) {
        return customSpawners.stream()
                .filter(customSpawner -> customSpawner.getLocation().equals(loc))
                .findFirst()
                .orElse(null);
    }

    public static CustomSpawner getSpawner(UUID uuid) {
        return customSpawners.stream()
                .filter(customSpawner -> customSpawner.getUuid().equals(uuid))
                .findFirst()
                .orElse(null);
    }

    public static void removeByUUid(UUID uuid) {
        for(CustomSpawner customSpawner : customSpawners) {
            if(customSpawner.getUuid().equals(uuid)) {
                // Returning right after the removal stops the for-each from advancing over the
                // modified list, which would throw ConcurrentModificationException.
                customSpawners.remove(customSpawner);
                return;
            }
        }
    }


    public static CustomSpawner getSelectedSpawner(UUID uuid) {
        return selectedSpawner.get(uuid);
    }

    public static void setSelectedSpawner(UUID uuid, CustomSpawner customSpawner) {
        selectedSpawner.put(uuid, customSpawner);
    }



    //files
    public static void saveSpawners(List<CustomSpawner> customSpawners, SpawnerFiles spawnerFiles) {
        // Clearing every top-level key first means spawners missing from the given list are
        // dropped from the file instead of lingering.
        spawnerFiles.getConfig().getKeys(false).forEach(key -> spawnerFiles.getConfig().set(key, null));
        for (CustomSpawner customSpawner : customSpawners) {
            // Each spawner becomes a section named by its UUID, such as "<uuid>.location.x", which
            // loadSpawners parses back with UUID.fromString.
            spawnerFiles.getConfig().set(customSpawner.getUuid() + ".location.x", customSpawner.getLocation().getX());
            spawnerFiles.getConfig().set(customSpawner.getUuid() + ".location.y", customSpawner.getLocation().getY());
            spawnerFiles.getConfig().set(customSpawner.getUuid() + ".location.z", customSpawner.getLocation().getZ());
            spawnerFiles.getConfig().set(customSpawner.getUuid() + ".location.world", customSpawner.getLocation().getWorld().getName());
            spawnerFiles.getConfig().set(customSpawner.getUuid() + ".mob", customSpawner.getMob().name());
            // the owner's UUID is stored so it can be resolved while the owner is offline
            spawnerFiles.getConfig().set(customSpawner.getUuid() + ".owner", customSpawner.getOwner().toString());
            spawnerFiles.getConfig().set(customSpawner.getUuid() + ".spawnDelay", customSpawner.getSpawningDelay());
        }

        try {
            spawnerFiles.getConfig().save(spawnerFiles.getFile());
        } catch (IOException e) {
            // A failed save surfaces as an unchecked exception to the caller.
            throw new RuntimeException(e);
        }
    }

    public static List<CustomSpawner> loadSpawners(SpawnerFiles spawnerFiles) {
        List<CustomSpawner> customSpawners = new ArrayList<>();

        for (String s : spawnerFiles.getConfig().getKeys(false)) {
            // requireNonNull guards only a missing world name. An unloaded world makes
            // Bukkit.getWorld return null, leaving a Location without a world.
            Location loc = new Location(Bukkit.getWorld(Objects.requireNonNull(spawnerFiles.getConfig().getString(s + ".location.world"))),
                    spawnerFiles.getConfig().getDouble(s + ".location.x"), spawnerFiles.getConfig().getDouble(s + ".location.y"),
                    spawnerFiles.getConfig().getDouble(s + ".location.z"));

            // valueOf throws on an unknown name and on a missing one, aborting the whole load.
            EntityType entityType = EntityType.valueOf(spawnerFiles.getConfig().getString(s + ".mob"));
            UUID owner = UUID.fromString(Objects.requireNonNull(spawnerFiles.getConfig().getString(s + ".owner")));

            // getInt yields 0 when the key is absent.
            int spawnDelay = spawnerFiles.getConfig().getInt(s + ".spawnDelay");

            customSpawners.add(new CustomSpawner(loc, UUID.fromString(s), entityType, owner, spawnDelay));
        }

        // Returns a new list; nothing here puts it into the static customSpawners.
        return customSpawners;
    }

}
