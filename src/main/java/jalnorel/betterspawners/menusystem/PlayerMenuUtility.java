/*
 * Carries the player a menu belongs to, so menus can find that player's selected spawner and open
 * further menus for them.
 */
package jalnorel.betterspawners.menusystem;

import org.bukkit.entity.Player;

public class PlayerMenuUtility {

    private final Player owner;

    public PlayerMenuUtility(Player p) {
        this.owner = p;
    }

    public Player getOwner() {
        return owner;
    }
}
