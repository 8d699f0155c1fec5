// Stand-in for Bukkit's CreatureSpawner: a spawner's state, written back by update().
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner {
    private final Block block;
    private EntityType spawnedType;

    CreatureSpawner(Block block) {
        this.block = block;
        spawnedType = block.spawnedType;
    }

    public EntityType getSpawnedType() { return spawnedType; }
    public void setSpawnedType(EntityType spawnedType) { this.spawnedType = spawnedType; }

    /**
     * Always true here, even where the block's type has changed.
     */
    public boolean update() {
        block.spawnedType = spawnedType;
        return true;
    }
}
