// Stand-in for the Bukkit 1.8.8 server: adds to each chunk when it is first generated.
package org.bukkit.generator;

import java.util.Random;

import org.bukkit.Chunk;
import org.bukkit.World;

public abstract class BlockPopulator {

	public abstract void populate(World world, Random random, Chunk chunk);
}
