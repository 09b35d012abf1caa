package jalveto.utils;

import jalveto.uhcrun;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A broken block of the table turns to air without its own drop, and drops the table's item
 * when a random draw falls under its probability.
 */
public class BlockDrop implements Listener {

	private static final Map<Material, BlockData> drops = new HashMap<>();

	static {
		drops.put(Material.IRON_ORE, new BlockData(Material.IRON_INGOT));
		drops.put(Material.GOLD_ORE, new BlockData(Material.GOLD_INGOT));
		drops.put(Material.GRAVEL, new BlockData(Material.FLINT));
		// Leaves drop one apple with probability 0.1; GameTest expects 21 to 89 apples from 500
		// breaks.
		drops.put(Material.LEAVES, new BlockData(Material.APPLE, 1, 0.1F));
		drops.put(Material.LEAVES_2, new BlockData(Material.APPLE, 1, 0.1F));
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Block block = e.getBlock();
		BlockData drop = drops.get(block.getType());
		if (e.isCancelled() || drop == null) {
			return;
		}
		// Cancelling stops the block's own drop; the block is then removed by hand.
		e.setCancelled(true);
		block.setType(Material.AIR);
		// nextFloat is in [0,1), so a probability of 1 always drops and 0 never does.
		if (uhcrun.getInstance().getRandom().nextFloat() < drop.getPropability()) {
			block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(drop.getMaterial(), drop.getAmount()));
		}
	}
}
