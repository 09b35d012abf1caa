// Stand-in for the Bukkit 1.8.8 server: one block of a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World world;
	private final int x, y, z;
	private Material type;
	private byte data;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		// Unlike the server, which reads blocks from the world's terrain, this stub makes every
		// block stone below y 60 and air from y 60 up.
		type = y < 60 ? Material.STONE : Material.AIR;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		data = 0;
	}

	public void setData(byte data) {
		this.data = data;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Block getRelative(int x, int y, int z) {
		return world.getBlockAt(this.x + x, this.y + y, this.z + z);
	}

	@Override
	public String toString() {
		return type + ":" + data;
	}
}
