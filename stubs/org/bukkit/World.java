// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;

public class World {
    private final Map<Location, Block> blocks = new HashMap<>();

    /**
     * Fixed here, whatever the world.
     */
    public String getName() { return "world"; }

    public Block getBlockAt(Location location) { return blocks.computeIfAbsent(location, Block::new); }
}
