/*
 * Holds the record of one claimed spawner block: its location, an id, the mob type, the owning
 * player's id and a spawning delay. Most setters only change the field. The mob setter also writes
 * the new type to the block in the world, so the record and the block stay in step.
 */
package jalnorel.betterspawners;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;

public class CustomSpawner {

    Location location;
    UUID uuid;
    EntityType mob;
    UUID owner;
    int spawningDelay;

    public CustomSpawner(Location location, UUID uuid, EntityType mob, UUID owner, int spawningDelay) {
        this.location = location;
        this.uuid = uuid;
        this.mob = mob;
        this.owner = owner;
        this.spawningDelay = spawningDelay;
    }

    public Location getLocation() {
        return location;
    }

    public EntityType getMob() {
        return mob;
    }

    public UUID getUuid() {
        return uuid;
    }

    public UUID getOwner() {
        return owner;
    }

    public int getSpawningDelay() {
        return spawningDelay;
    }

    public void setMob(EntityType mob) {
        this.mob = mob;

        // The block at the stored location must still be a spawner for this cast to succeed, and
        // update() is what pushes the changed type back to the world.
        final CreatureSpawner creatureSpawner = (CreatureSpawner) location.getBlock().getState();
        creatureSpawner.setSpawnedType(mob);
        creatureSpawner.update();
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public void setOwner(UUID owner) {
        this.owner = owner;
    }

    public void setSpawningDelay(int spawningDelay) {
        this.spawningDelay = spawningDelay;
    }
}
