// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.Arrays;

public record Inventory(InventoryHolder getHolder, String getTitle, ItemStack[] getStorageContents) {
    public int getSize() { return getStorageContents.length; }
    public ItemStack getItem(int index) { return getStorageContents[index]; }
    public void setItem(int index, ItemStack item) { getStorageContents[index] = item; }

    /**
     * Leftovers vanish here; Bukkit's addItem returns them in a map.
     */
    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            int slot = Arrays.asList(getStorageContents).indexOf(null);
            if (slot >= 0) setItem(slot, stack);
        }
    }
}
