// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.UUID;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import standin.StandInServer;

public final class Bukkit {
    public static Player getPlayer(UUID id) {
        return StandInServer.players.values().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    public static World getWorld(String name) { return StandInServer.world.getName().equals(name) ? StandInServer.world : null; }

    public static PluginManager getPluginManager() { return StandInServer.pluginManager; }

    /**
     * Any size works here; Bukkit rejects sizes that are not a multiple of nine.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(owner, title, new ItemStack[size]);
    }
}
