// Stand-in for Bukkit's Player: prints what the player is sent and shown.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;

public class Player implements CommandSender {
    private final String name;
    private final Inventory inventory = new Inventory(null, "Inventory", new ItemStack[36]);
    private Inventory openInventory;

    public Player(String name) { this.name = name; }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
    public String getName() { return name; }
    public String getDisplayName() { return name; }
    public Inventory getInventory() { return inventory; }
    /**
     * Null when nothing is open; Bukkit returns a view of the player's own inventory.
     */
    public Inventory getOpenInventory() { return openInventory; }

    /**
     * Prints the name and uncoloured text instead of sending chat.
     */
    public void sendMessage(String message) { System.out.println(name + ": " + ChatColor.stripColor(message)); }

    public void openInventory(Inventory inventory) {
        closeInventory();
        openInventory = inventory;
        System.out.println(name + " opens " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemMeta meta = inventory.getItem(slot) == null ? null : inventory.getItem(slot).getItemMeta();
            if (meta == null || meta.getDisplayName().isBlank()) continue;

            List<String> line = meta.getLore();
            line.add(0, meta.getDisplayName());
            System.out.println("  " + slot + ": " + ChatColor.stripColor(String.join(" | ", line)));
        }
    }

    public void closeInventory() {
        Inventory closed = openInventory;
        openInventory = null;
        if (closed != null) Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(closed));
    }
}
