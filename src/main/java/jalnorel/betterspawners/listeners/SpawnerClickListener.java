/*
 * Handles clicks made while holding the plugin's book. Right-clicking a spawner with the book
 * claims it if it has no record yet, selects it if the clicker owns it, or refuses the clicker
 * otherwise. Left-clicking air with the book opens MainMenu for the player's selected spawner. The
 * per-player selection kept in Utils links the two kinds of click.
 */
package jalnorel.betterspawners.listeners;

import java.util.Objects;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import jalnorel.betterspawners.BetterSpawners;
import jalnorel.betterspawners.CustomSpawner;
import jalnorel.betterspawners.menusystem.PlayerMenuUtility;
import jalnorel.betterspawners.menusystem.menu.MainMenu;
import jalnorel.betterspawners.utils.Utils;

public class SpawnerClickListener implements Listener {

    BetterSpawners plugin = BetterSpawners.getInstance();

    @EventHandler
    public void onClick(PlayerInteractEvent e) {
        // No click is handled while plugin.getInventories() is non-empty.
        if (!plugin.getInventories().isEmpty()) return;

        // This guard lets the display-name reads below run safely, because an empty hand or an
        // item without meta stops here.
        if (e.getItem() == null || e.getItem().getItemMeta() == null) return;

        // The book is recognised by its display name, compared case-insensitively with the
        // colour-translated BookName value from the config.
        if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(Utils.color(plugin.getConfig().getString("BookName")))) {
            Block clickedBlock = e.getClickedBlock();

            if (Objects.requireNonNull(clickedBlock).getType() != Material.SPAWNER) return;

            CustomSpawner customSpawner = Utils.getSpawner(e.getClickedBlock().getLocation());
            UUID uuid = e.getPlayer().getUniqueId();

            if (Utils.customSpawners.contains(customSpawner)) {
                if (!customSpawner.getOwner().equals(uuid)) {
                    e.getPlayer().sendMessage(Utils.color("&cThis spawner is already taken"));
                } else {
                    Utils.setSelectedSpawner(uuid, customSpawner);
                    e.getPlayer().sendMessage(Utils.color("&bSpawner selected!"));
                }
            } else {
                // A fresh claim takes the block's current spawned type, a random id and a fixed
                // delay of 10, but it is not selected. The owner must right-click again before the
                // left-click menu will open.
                CustomSpawner newSpawner = new CustomSpawner(
                        e.getClickedBlock().getLocation(),
                        UUID.randomUUID(),
                        ((CreatureSpawner) e.getClickedBlock().getState()).getSpawnedType(),
                        e.getPlayer().getUniqueId(),
                        10);
                Utils.addSpawner(newSpawner);
                e.getPlayer().sendMessage(ChatColor.GREEN + "This spawner is now yours!");
            }
        }

        if (e.getAction() == Action.LEFT_CLICK_AIR && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(Utils.color(plugin.getConfig().getString("BookName")))) {
            // The menu only opens with a selection, because MainMenu reads the selected spawner
            // while building its items.
            if (Utils.getSelectedSpawner(e.getPlayer().getUniqueId()) == null) return;
            new MainMenu(new PlayerMenuUtility(e.getPlayer())).open(e.getPlayer());
        }
    }
}
