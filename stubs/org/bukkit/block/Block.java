// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.entity.EntityType;

public class Block {
    private final Location location;
    private Material type = Material.AIR;
    EntityType spawnedType;

    public Block(Location location) { this.location = location; }

    public Location getLocation() { return location; }
    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }

    /**
     * Gives a spawner state for any block type here.
     */
    public CreatureSpawner getState() { return new CreatureSpawner(this); }
}
