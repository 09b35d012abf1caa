// Stand-in for the Bukkit 1.8.8 server: a block a player breaks.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

/**
 * Has no player, unlike Bukkit.
 */
public class BlockBreakEvent extends Event {

	private final Block block;

	public BlockBreakEvent(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}
}
