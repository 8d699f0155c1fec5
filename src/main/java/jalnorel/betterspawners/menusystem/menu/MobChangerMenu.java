/*
 * Lets a player change the mob of their selected spawner from a paged grid of spawn eggs.
 * setMenuItems draws the border and the current page's eggs, marking the current mob. handleMenu
 * closes on the barrier, turns pages or reports the end, or sets the mob from the clicked egg and
 * reopens so the mark moves.
 */
package jalnorel.betterspawners.menusystem.menu;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

import jalnorel.betterspawners.CustomSpawner;
import jalnorel.betterspawners.menusystem.PaginatedMenu;
import jalnorel.betterspawners.menusystem.PlayerMenuUtility;
import jalnorel.betterspawners.utils.Utils;

public class MobChangerMenu extends PaginatedMenu {

    // a spawn egg for each mob that has one
    private final List<Material> eggs = Arrays.stream(Material.values())
            .filter(material -> material.name().endsWith("_SPAWN_EGG"))
            .toList();

    public MobChangerMenu(PlayerMenuUtility playerMenuUtility) {
        super(playerMenuUtility);
    }

    @Override
    public String getMenuName() {
        return "Mob Changer";
    }

    @Override
    public int getSlots() {
        return 54;
    }

    @Override
    public void handleMenu(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        Material type = e.getCurrentItem().getType();
        boolean left = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName()).equalsIgnoreCase("Left");

        if (type == Material.BARRIER) {
            p.closeInventory();
        } else if (type == Material.DARK_OAK_BUTTON && left && page == 0) {
            p.sendMessage(ChatColor.GRAY + "You are already on the first page.");
        } else if (type == Material.DARK_OAK_BUTTON && !left && index + 1 >= eggs.size()) {
            p.sendMessage(ChatColor.GRAY + "You are on the last page.");
        } else if (type == Material.DARK_OAK_BUTTON) {
            page += left ? -1 : 1;
            open(p);
        } else if (type.name().endsWith("_SPAWN_EGG")) {
            // BLAZE_SPAWN_EGG gives BLAZE; EntityType.valueOf throws for an egg whose name matches
            // no entity type.
            Utils.getSelectedSpawner(p.getUniqueId()).setMob(EntityType.valueOf(type.name().replace("_SPAWN_EGG", "")));
            open(p); // shows the new mob as selected
        }
    }

    @Override
    public void setMenuItems() {
        addMenuBorder();

        CustomSpawner customSpawner = Utils.getSelectedSpawner(playerMenuUtility.getOwner().getUniqueId());
        for (int i = 0; i < getMaxItemsPerPage(); i++) {
            // Page p covers eggs 28p to 28p + 27, so page 1 starts at egg 28.
            index = getMaxItemsPerPage() * page + i;
            if (index >= eggs.size()) break;

            String mob = eggs.get(index).name().replace("_SPAWN_EGG", "");
            String lore = mob.equals(customSpawner.getMob().name()) ? "&aSelected!" : "&eClick to select";
            // addItem takes the first empty slot, which after the border is inside the grid,
            // starting at slot 10.
            inventory.addItem(makeItem(eggs.get(index), "&c" + mob, lore));
        }
    }
}
