// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    /**
     * Only a few of Bukkit's materials exist here.
     */
    AIR, BARRIER, BOOK, DARK_OAK_BUTTON, GRAY_STAINED_GLASS_PANE, PAPER, SPAWNER,
    BLAZE_SPAWN_EGG, PIG_SPAWN_EGG, SKELETON_SPAWN_EGG, ZOMBIE_SPAWN_EGG
}
