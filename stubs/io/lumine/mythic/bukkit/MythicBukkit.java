// Stand-in for the MythicMobs plug-in.
package io.lumine.mythic.bukkit;

import java.util.*;
import org.bukkit.entity.LivingEntity;
import org.bukkit.plugin.java.JavaPlugin;

public class MythicBukkit extends JavaPlugin {
    private static MythicBukkit instance;
    private final MobManager mobManager = new MobManager(new ArrayList<>());

    public MythicBukkit() { instance = this; }

    public static MythicBukkit inst() { return instance; }
    public MobManager getMobManager() { return mobManager; }

    public record MobManager(List<LivingEntity> getAllMythicEntities) {
    }
}
