/*
 * Base for chest menus that are their own InventoryHolder, which is how MenuListener tells their
 * inventories apart. open makes a fresh inventory, has the subclass fill it through setMenuItems,
 * shows it and records it in the plugin's open list. Subclasses give the title, size, contents and
 * click handling.
 */
package jalnorel.betterspawners.menusystem;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import jalnorel.betterspawners.BetterSpawners;
import jalnorel.betterspawners.utils.Utils;

public abstract class Menu implements InventoryHolder {

    protected PlayerMenuUtility playerMenuUtility;
    protected Inventory inventory;
    protected BetterSpawners plugin = BetterSpawners.getInstance();
    /**
     * Built by makeItem during construction, before any subclass constructor body has run.
     */
    protected ItemStack FILLER_GLASS = makeItem(Material.GRAY_STAINED_GLASS_PANE, " ");

    public Menu(PlayerMenuUtility playerMenuUtility) {
        this.playerMenuUtility = playerMenuUtility;
    }

    public abstract String getMenuName();

    public abstract int getSlots();

    public abstract void handleMenu(InventoryClickEvent e);

    public abstract void setMenuItems();

    public void open(Player p) {
        // A new inventory is made on every call, so reopening after a page change or a choice
        // redraws everything, and getInventory returns the newest one.
        inventory = Bukkit.createInventory(this, getSlots(), getMenuName());
        this.setMenuItems();
        p.openInventory(inventory);
        plugin.getInventories().add(inventory);
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }

    public void setFillerGlass() {
        for (int i = 0; i < getSlots(); i++) {
            // Only empty slots get glass, so call this after the real items are placed.
            if (inventory.getItem(i) == null) {
                inventory.setItem(i, FILLER_GLASS);
            }
        }
    }

    public ItemStack makeItem(Material material, String displayName, String... lore) {
        ItemStack item = new ItemStack(material);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(Utils.color(displayName));
        itemMeta.setLore(Utils.color(Arrays.asList(lore)));
        item.setItemMeta(itemMeta);
        return item;
    }
}
