/*
 * Cancels every click in an inventory held by a Menu and passes the click to that menu. On close
 * it drops such inventories from the plugin's open-inventory list.
 */
package jalnorel.betterspawners.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

import jalnorel.betterspawners.BetterSpawners;
import jalnorel.betterspawners.menusystem.Menu;

public class MenuListener implements Listener {

    BetterSpawners plugin = BetterSpawners.getInstance();

    @EventHandler
    public void onMenuClick(InventoryClickEvent e) {
        if (!(e.getInventory().getHolder() instanceof Menu menu)) return;

        e.setCancelled(true);
        // Clicks on empty slots stay cancelled but skip handleMenu, which in MobChangerMenu reads
        // the clicked item without a null check.
        if (e.getCurrentItem() == null) return;
        menu.handleMenu(e);
    }

    @EventHandler
    public void onMenuClose(InventoryCloseEvent e) {
        if (e.getInventory().getHolder() instanceof Menu) {
            plugin.getInventories().remove(e.getInventory());
        }
    }
}
