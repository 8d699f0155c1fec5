/*
 * Command handler that gives a player the plugin's book item when the first argument is "book".
 */
package jalnorel.betterspawners.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import jalnorel.betterspawners.BetterSpawners;

public class GetBook implements CommandExecutor {

    BetterSpawners plugin = BetterSpawners.getInstance();

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label, String[] args) {
        // Any other input, or a sender that is not a player, returns false, which makes Bukkit
        // show the command's usage message.
        if (args.length > 0 && args[0].equalsIgnoreCase("book") && commandSender instanceof Player) {
            Player p = (Player) commandSender;
            p.getInventory().addItem(plugin.getBook());
            return true;
        }
        return false;
    }
}
