/*
 * End-to-end tests that start StandInServer on a temporary plugins folder, play text actions and
 * match what players are sent and shown, as captured by run from standard output. They cover
 * choosing a mob through the menus, paging through mythic mobs, and claiming, breaking and keeping
 * spawners across a restart.
 */
package jalnorel.betterspawners;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class BetterSpawnersTest {

    @TempDir
    File plugins;

    String run(String... actions) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each call installs a fresh stream, so it returns only the output of its own actions.
        System.setOut(new PrintStream(out));
        for (String action : actions) StandInServer.act(action);
        return out.toString().trim();
    }

    // NAME gets the book, claims and selects a ZOMBIE spawner
    String select(String name, int x) {
        String at = " " + x + " 64 " + x;
        // The first right click claims the new spawner and the second selects it.
        return run("join " + name, "cmd " + name + " betterspawners book", "spawner" + at + " ZOMBIE", "right " + name + at, "right " + name + at);
    }

    @Test
    void menusChangeTheMob() throws Exception {
        StandInServer.start(plugins, false);
        assertEquals("", run("join Eli", "cmd Eli betterspawners book", "left Eli"));
        select("Eve", 3);
        assertTrue(run("left Eve", "click Eve 14").matches("Eve opens MainMenu\n  12: Mob Changer .*\n"
                + "  13: Spawner Info \\| Owner: Eve \\| Selected Mob: ZOMBIE .*\n  14: .* MythicMobs NOT LOADED"));
        // While the changer is open, a right click does not reselect; slot 10 holds the first egg,
        // BLAZE.
        String changer = run("click Eve 12", "right Eve 3 64 3", "click Eve 10", "look 3 64 3");
        assertTrue(changer.matches("(?s).*  10: BLAZE \\| Selected!.*SPAWNER BLAZE") && !changer.contains("Spawner selected"));
        assertEquals("Eve: Spawner selected!", run("click Eve 49", "right Eve 3 64 3"));
        assertTrue(run("left Eve", "close Eve", "right Eve 3 64 3").matches("(?s).*Mob: BLAZE.*Eve: Spawner selected!"));
    }

    @Test
    void mythicMobChanger() throws Exception {
        StandInServer.start(plugins, true);
        select("Fay", 5);
        for (int i = 0; i < 30; i++) run("mythic Boss" + i + " SKELETON");
        // Boss0–Boss29 plus King make 31 mobs, so King is expected at slot 12 on page two, and a
        // second Right press reports the last page.
        assertTrue(run("mythic King BLAZE", "left Fay", "click Fay 14", "click Fay 48").matches(
                "(?s).*Fay opens MythicMob Changer\n  10: Boss0 .*Fay: You are already on the first page."));
        assertTrue(run("click Fay 50", "click Fay 50", "click Fay 12", "look 5 64 5").matches(
                "(?s).*\n  12: King .*Fay: You are on the last page.\n5 64 5: SPAWNER BLAZE"));
    }

    // the book; Bea's claim outlives a restart; Cid's spawner, broken, is unselected, not saved and, placed again, is free
    @Test
    void claimBreakAndRestart() throws Exception {
        StandInServer.start(plugins, false);
        assertEquals("Bea: This spawner is now yours!\nBea: Spawner selected!", select("Bea", 2));
        select("Cid", 3);
        // Only Cid's click on Bea's spawner prints: Dan has no book, 2 65 2 is air, and the break
        // leaves Cid with nothing selected.
        assertEquals("Dan holds nothing\nCid holds Spawner Book\nCid: This spawner is already taken", run("join Dan", "cmd Dan betterspawners",
                "hand Dan", "hand Cid", "right Cid 2 64 2", "right Dan 2 64 2", "right Cid 2 65 2", "break Cid 3 64 3", "left Cid"));
        // Disabling saves the spawners into the temp folder; players are static in StandInServer
        // and stay, so the next start acts as a restart.
        Bukkit.getPluginManager().disablePlugins();
        StandInServer.start(plugins, false);
        assertTrue(run("right Cid 2 64 2", "right Bea 2 64 2", "left Bea", "close Bea", "spawner 3 64 3 PIG", "right Bea 3 64 3").matches(
                "Cid: This spawner is already taken\nBea: Spawner selected!\n(?s).*Owner: Bea \\| Selected Mob: ZOMBIE .*Bea: This spawner is now yours!"));
    }
}
