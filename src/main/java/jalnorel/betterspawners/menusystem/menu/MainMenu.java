/*
 * Top-level 36-slot menu for the player's selected spawner. Slot 12 opens the vanilla mob changer
 * and slot 13 shows an info card built from the spawner's fields. Slot 14 holds a MythicMobs
 * changer, whose lore adds a warning when plugin.mythicMobs is false. Clicks on slots 12 and 14
 * open the matching sub-menu, passing on the same PlayerMenuUtility.
 */
package jalnorel.betterspawners.menusystem.menu;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

import jalnorel.betterspawners.CustomSpawner;
import jalnorel.betterspawners.menusystem.Menu;
import jalnorel.betterspawners.menusystem.PlayerMenuUtility;
import jalnorel.betterspawners.utils.Utils;

public class MainMenu extends Menu {

    public MainMenu(PlayerMenuUtility playerMenuUtility) {
        super(playerMenuUtility);
    }

    @Override
    public String getMenuName() {
        return "MainMenu";
    }

    @Override
    public int getSlots() {
        return 36;
    }

    @Override
    public void handleMenu(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        // A barrier click closes the menu, but the slot checks below still run afterwards.
        if (e.getCurrentItem().getType().equals(Material.BARRIER)) {
            p.closeInventory();
        }
        if (e.getSlot() == 12) {
            new MobChangerMenu(playerMenuUtility).open(p);
        }

        // Slot 14 only opens its menu when plugin.mythicMobs is set, although setMenuItems always
        // draws the button.
        if (plugin.mythicMobs) {
            if (e.getSlot() == 14) {
                new MythicMobChangerMenu(playerMenuUtility).open(p);
            }
        }
    }

    @Override
    public void setMenuItems() {
        setFillerGlass();

        inventory.setItem(12, makeItem(Material.SPAWNER, "Mob Changer", "&7Click this to modify the", "&7Mobs that spawn"));

        // The owner's name comes from Bukkit.getPlayer, which finds only online players, so this
        // line expects the owner to be online.
        CustomSpawner customSpawner = Utils.getSelectedSpawner(playerMenuUtility.getOwner().getUniqueId());
        inventory.setItem(13, makeItem(Material.PAPER, "Spawner Info",
                "&7Owner: &f" + Bukkit.getPlayer(customSpawner.getOwner()).getDisplayName(),
                "&7Selected Mob: &f" + customSpawner.getMob(),
                "&7Spawner UUID: &f" + customSpawner.getUuid(),
                "&7Spawning delay: &f" + customSpawner.getSpawningDelay()));
        if (plugin.mythicMobs) {
            inventory.setItem(14, makeItem(Material.SPAWNER, "MythicMob Changer", "&7Click this to modify the", "&7MythicMobs that spawn"));
        } else {
            inventory.setItem(14, makeItem(Material.SPAWNER, "MythicMob Changer", "&7Click this to modify the", "&7MythicMobs that spawn", "", "&cMythicMobs NOT LOADED"));
        }
    }
}
