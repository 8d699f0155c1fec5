// Stand-in for Bukkit's BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockBreakEvent {
    private final Block block;
    private boolean cancelled;

    /**
     * No breaking player here, unlike Bukkit's event.
     */
    public BlockBreakEvent(Block block) { this.block = block; }

    public Block getBlock() { return block; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
