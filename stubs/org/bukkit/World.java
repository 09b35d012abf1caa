// Stand-in for the Bukkit 1.8.8 server: a world of blocks in memory, stone below y 60 and air above. A chunk is
// populated by the world's populators when one of its blocks is first touched.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.Main;
import org.bukkit.generator.BlockPopulator;
import org.bukkit.inventory.ItemStack;

public class World {

	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private final Set<List<Integer>> chunks = new HashSet<>();
	private final List<BlockPopulator> populators = new ArrayList<>();
	private final Map<String, String> rules = new TreeMap<>();
	private final WorldBorder border = new WorldBorder();
	private Difficulty difficulty;
	private long time;
	private boolean storm;

	public Block getBlockAt(int x, int y, int z) {
		if (chunks.add(Arrays.asList(x >> 4, z >> 4))) {
			for (BlockPopulator populator : populators) {
				// Populators get an unseeded Random here; Bukkit seeds it from the world seed and
				// the chunk.
				populator.populate(this, new Random(), new Chunk(this, x >> 4, z >> 4));
			}
		}
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block(this, x, y, z));
	}

	public List<BlockPopulator> getPopulators() {
		return populators;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public void setGameRuleValue(String rule, String value) {
		rules.put(rule, value);
	}

	public void setTime(long time) {
		this.time = time;
	}

	public WorldBorder getWorldBorder() {
		return border;
	}

	/** The stand-in has rain but no thunder. */
	public boolean isThundering() {
		return false;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public void dropItemNaturally(Location location, ItemStack item) {
		Main.print("[drop] " + item + " at " + location);
	}

	@Override
	public String toString() {
		return "world " + difficulty + " time " + time + " rules " + rules + " border " + border + " storm " + storm;
	}
}
