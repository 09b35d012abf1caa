package jalveto.utils;

import java.util.Random;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.generator.BlockPopulator;

/**
 * Gives each newly generated chunk a few extra ores in place of stone, between y 5 and 40.
 */
public class Depop extends BlockPopulator {

	private static final Material[] ORES = {Material.IRON_ORE, Material.GOLD_ORE, Material.DIAMOND_ORE};

	@Override
	public void populate(World world, Random random, Chunk chunk) {
		for (int i = 0; i < 12; i++) {
			// Local x and z are 0 to 15, and y is 5 to 40 inclusive.
			Block block = chunk.getBlock(random.nextInt(16), 5 + random.nextInt(36), random.nextInt(16));
			if (block.getType() == Material.STONE) {
				// The twelve tries cycle iron, gold, diamond, so each ore gets at most four.
				block.setType(ORES[i % ORES.length]);
			}
		}
	}
}
