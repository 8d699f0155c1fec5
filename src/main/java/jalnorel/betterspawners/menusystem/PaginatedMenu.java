/*
 * Gives Menu a page counter that starts at 0 and a 54-slot frame: buttons at slots 48–50 and glass
 * on empty edge slots.
 */
package jalnorel.betterspawners.menusystem;

import org.bukkit.Material;

public abstract class PaginatedMenu extends Menu {

    protected int page = 0;
    protected int index = 0;

    public PaginatedMenu(PlayerMenuUtility playerMenuUtility) {
        super(playerMenuUtility);
    }

    public int getMaxItemsPerPage() {
        return 28;
    }

    public void addMenuBorder() {
        inventory.setItem(48, makeItem(Material.DARK_OAK_BUTTON, "&aLeft"));
        inventory.setItem(49, makeItem(Material.BARRIER, "&4Close"));
        inventory.setItem(50, makeItem(Material.DARK_OAK_BUTTON, "&aRight"));

        for (int i = 0; i < getSlots(); i++) {
            // An edge slot is in the top or bottom row, or in column 0 or 8 (slot 17: 17 % 9 = 8);
            // the 4×7 inside fits 28 items.
            boolean edge = i < 9 || i >= 45 || i % 9 == 0 || i % 9 == 8;
            if (edge && inventory.getItem(i) == null) {
                inventory.setItem(i, FILLER_GLASS);
            }
        }
    }
}
