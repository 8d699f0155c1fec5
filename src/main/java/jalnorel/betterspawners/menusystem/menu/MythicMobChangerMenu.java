/*
 * Paginated 54-slot menu that shows entities from the MythicMobs mob manager as spawn eggs, one
 * page at a time. setMenuItems draws the border and fills the page, and leaves the inherited index
 * at the last list position it tried. handleMenu uses that index to decide whether a next page
 * exists, and it pages by changing page and reopening the menu. On an egg click it sets the
 * selected spawner's vanilla mob type from the egg's material and updates the eggs' lore.
 */
package jalnorel.betterspawners.menusystem.menu;

import io.lumine.mythic.bukkit.MythicBukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import jalnorel.betterspawners.CustomSpawner;
import jalnorel.betterspawners.menusystem.PaginatedMenu;
import jalnorel.betterspawners.menusystem.PlayerMenuUtility;
import jalnorel.betterspawners.utils.Utils;

public class MythicMobChangerMenu extends PaginatedMenu {

    public MythicMobChangerMenu(PlayerMenuUtility playerMenuUtility) {
        super(playerMenuUtility);
    }

    @Override
    public String getMenuName() {
        return "MythicMob Changer";
    }

    @Override
    public int getSlots() {
        return 54;
    }

    @Override
    public void handleMenu(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();
        // The list is fetched again on each click, so the last-page check below compares against
        // the current count.
        List<LivingEntity> mythicMobs = MythicBukkit.inst().getMobManager().getAllMythicEntities();
        if (e.getCurrentItem().getType() == Material.BARRIER) {
            p.closeInventory();
        } else if (e.getCurrentItem().getType() == Material.DARK_OAK_BUTTON) {
            if (ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName()).equalsIgnoreCase("Left")) {
                // Page never goes below 0, and reopening the menu rebuilds the items for the new
                // page.
                if (page == 0) {
                    p.sendMessage(ChatColor.GRAY + "You are already on the first page.");
                } else {
                    page--;
                    super.open(p);
                }
            } else if (ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName()).equalsIgnoreCase("Right")) {
                // Suppose a page holds 28 and the list has 30 entries: page 0 leaves index at 27,
                // and 28 < 30 allows page 1. On page 1 the fill loop breaks at index 30, and 31 <
                // 30 fails, so the player is told this is the last page.
                if (index + 1 < mythicMobs.size()) {
                    page++;
                    super.open(p);
                } else {
                    p.sendMessage(ChatColor.GRAY + "You are on the last page.");
                }
            }
        } else if (e.getCurrentItem().getType().name().contains("SPAWN_EGG")) {
            CustomSpawner customSpawner = Utils.getSelectedSpawner(playerMenuUtility.getOwner().getUniqueId());

            // For example, ZOMBIE_SPAWN_EGG becomes ZOMBIE, which EntityType.valueOf turns into
            // the constant. This sets the egg's vanilla type, not a MythicMobs mob.
            String mob = e.getCurrentItem().getType().toString().replace("_SPAWN_EGG", "");  // extract mob name from material name

            customSpawner.setMob(EntityType.valueOf(mob));           // set spawner mob type

            ItemStack mobItem = e.getCurrentItem();
            ItemMeta mobItemMeta = mobItem.getItemMeta();

            List<String> lore = mobItemMeta.getLore();
            // The comparison ignores case, so it also matches the "&eClick to select" lore set in
            // setMenuItems if that colour code translates to yellow. On a match the clicked egg is
            // marked selected and every other egg's lore is reset to the prompt.
            if (lore.get(0).equalsIgnoreCase(ChatColor.YELLOW + "Click to Select")) {
                lore.set(0, ChatColor.GREEN + "Selected!");
                mobItemMeta.setLore(lore);

                // Filler glass, empty slots, the barrier, the page buttons and the clicked slot
                // are skipped, so only other eggs have their lore reset.
                for (int i = 0; i < inventory.getSize(); i++) {
                    if (FILLER_GLASS.equals(inventory.getStorageContents()[i]) || inventory.getStorageContents()[i] == null
                            || inventory.getStorageContents()[i].getType() == Material.BARRIER
                            || inventory.getStorageContents()[i].getType() == Material.DARK_OAK_BUTTON)
                        continue;
                    if (e.getSlot() == i) continue;

                    ItemStack itemStack = inventory.getStorageContents()[i];
                    ItemMeta itemMeta = itemStack.getItemMeta();
                    List<String> newLore = new ArrayList<>();
                    newLore.add(0, ChatColor.YELLOW + "Click to Select");
                    itemMeta.setLore(newLore);

                    itemStack.setItemMeta(itemMeta);
                }
            }
            // The clicked item's meta is written back whether or not its lore changed.
            mobItem.setItemMeta(mobItemMeta);
        }
    }

    @Override
    public void setMenuItems() {
        addMenuBorder();

        List<LivingEntity> mythicMobs = MythicBukkit.inst().getMobManager().getAllMythicEntities();
        // Each list position is per-page size times page plus i; for example, with 28 per page,
        // page 2 starts at position 56. The loop stops early at the end of the list.
        for (int i = 0; i < getMaxItemsPerPage(); i++) {
            index = getMaxItemsPerPage() * page + i;
            if (index >= mythicMobs.size()) break;
            if (mythicMobs.get(index) != null) {
                // The egg material is the entity's vanilla type name plus _SPAWN_EGG, the same
                // suffix that handleMenu later strips off.
                ItemStack mobItem = new ItemStack(Material.valueOf(mythicMobs.get(index).getType() + "_SPAWN_EGG"), 1);
                ItemMeta mobItemMeta = mobItem.getItemMeta();
                mobItemMeta.setDisplayName(ChatColor.RED + mythicMobs.get(index).getName());
                mobItemMeta.setLore(Utils.color(List.of("&eClick to select")));
                mobItem.setItemMeta(mobItemMeta);

                // addItem puts each egg in the first free slot, which is why the border has to be
                // drawn before the eggs are added.
                inventory.addItem(mobItem);

            }
        }
    }
}
