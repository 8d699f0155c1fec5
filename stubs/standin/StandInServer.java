// Stand-in Minecraft server: loads the plug-in, then plays the actions read from standard input (see README).
package standin;

import io.lumine.mythic.bukkit.MythicBukkit;
import java.io.File;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    public static final World world = new World();
    public static final Map<String, Player> players = new HashMap<>();
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    public static PluginManager pluginManager;

    public static void main(String[] args) throws Exception {
        start(new File("plugins"), List.of(args).contains("--mythicmobs"));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) act(line);
        pluginManager.disablePlugins();
    }

    public static void start(File pluginsFolder, boolean mythicMobs) throws ReflectiveOperationException {
        pluginManager = new PluginManager();
        if (mythicMobs) enable(new MythicBukkit(), "MythicMobs", pluginsFolder);

        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new PluginCommand()));
        Object plugin = Class.forName((String) description.get("main")).getConstructor().newInstance();
        enable((JavaPlugin) plugin, (String) description.get("name"), pluginsFolder);
    }

    static void enable(JavaPlugin plugin, String name, File pluginsFolder) {
        plugin.init(name, new File(pluginsFolder, name));
        pluginManager.enablePlugin(plugin);
    }

    public static void act(String line) {
        String[] w = line.split(" ");
        Player p = players.get(w[1 % w.length]);
        // Only slot 0 counts as held; a server uses the selected hotbar slot.
        ItemStack held = p == null ? null : p.getInventory().getItem(0);
        switch (w[0]) {
            case "join" -> players.put(w[1], new Player(w[1]));
            case "spawner" -> {
                block(w, 1).setType(Material.SPAWNER);
                CreatureSpawner spawner = block(w, 1).getState();
                spawner.setSpawnedType(EntityType.valueOf(w[4]));
                spawner.update();
            }
            case "cmd" -> commands.get(w[2]).execute(p, w[2], Arrays.copyOfRange(w, 3, w.length));
            case "hand" -> System.out.println(w[1] + " holds " + (held == null ? "nothing" : ChatColor.stripColor(held.getItemMeta().getDisplayName())));
            case "right" -> pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, held, block(w, 2)));
            case "left" -> pluginManager.callEvent(new PlayerInteractEvent(p, Action.LEFT_CLICK_AIR, held, null));
            case "click" -> pluginManager.callEvent(new InventoryClickEvent(p, p.getOpenInventory(), Integer.parseInt(w[2])));
            case "close" -> p.closeInventory();
            case "break" -> {
                BlockBreakEvent event = new BlockBreakEvent(block(w, 2));
                pluginManager.callEvent(event);
                if (!event.isCancelled()) event.getBlock().setType(Material.AIR);
            }
            case "look" -> System.out.println(line.substring(5) + ": " + block(w, 1).getType()
                    + (block(w, 1).getType() == Material.SPAWNER ? " " + block(w, 1).getState().getSpawnedType() : ""));
            case "mythic" -> MythicBukkit.inst().getMobManager().getAllMythicEntities().add(new LivingEntity(EntityType.valueOf(w[2]), w[1]));
        }
    }

    static Block block(String[] w, int from) {
        return new Location(world, Double.parseDouble(w[from]), Double.parseDouble(w[from + 1]), Double.parseDouble(w[from + 2])).getBlock();
    }
}
