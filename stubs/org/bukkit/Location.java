// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(World getWorld, double getX, double getY, double getZ) {
    public Block getBlock() { return getWorld.getBlockAt(this); }
}
