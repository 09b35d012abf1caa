package jalveto;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * When a log is broken, the leaves around it that no other log holds break at once.
 */
public class UHCAutoLeafDecay implements Listener {

	private static final int RANGE = 4;

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Block log = e.getBlock();
		if (e.isCancelled() || !isLog(log)) {
			return;
		}
		for (Block leaf : around(log)) {
			// A leaf within 4 blocks of the broken log stays if any other log within 4 blocks of
			// the leaf remains.
			if ((leaf.getType() == Material.LEAVES || leaf.getType() == Material.LEAVES_2) && !heldByAnotherLog(leaf, log)) {
				leaf.setType(Material.AIR);
			}
		}
	}

	private boolean heldByAnotherLog(Block leaf, Block broken) {
		for (Block block : around(leaf)) {
			// The event fires before the block goes, so the broken log still reads as a log and is
			// skipped here.
			if (isLog(block) && !block.equals(broken)) {
				return true;
			}
		}
		return false;
	}

	private boolean isLog(Block block) {
		return block.getType() == Material.LOG || block.getType() == Material.LOG_2;
	}

	/**
	 * The blocks at most RANGE away on each axis.
	 */
	private List<Block> around(Block center) {
		List<Block> blocks = new ArrayList<>();
		// RANGE 4 gives a 9 by 9 by 9 cube, 729 blocks, with the centre included.
		for (int x = -RANGE; x <= RANGE; x++) {
			for (int y = -RANGE; y <= RANGE; y++) {
				for (int z = -RANGE; z <= RANGE; z++) {
					blocks.add(center.getRelative(x, y, z));
				}
			}
		}
		return blocks;
	}
}
