/*
 * Removes a spawner's record from the shared list in Utils when its block is broken.
 */
package jalnorel.betterspawners.listeners;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

import jalnorel.betterspawners.CustomSpawner;
import jalnorel.betterspawners.utils.Utils;

public class SpawnerBreakListener implements Listener {

    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        if (e.getBlock().getType() != Material.SPAWNER) return;

        CustomSpawner customSpawner = Utils.getSpawner(e.getBlock().getLocation());

        // Only a record present in Utils.customSpawners is removed, so breaking an unclaimed
        // spawner leaves the list unchanged.
        if (Utils.customSpawners.contains(customSpawner)) {
            Utils.removeSpawner(customSpawner);
        }
    }
}
