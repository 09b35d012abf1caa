// Stand-in for the Bukkit 1.8.8 server: the server's biome table, ids 0 to 39 of 256.
package net.minecraft.server.v1_8_R3;

public class BiomeBase {

	private static final BiomeBase[] biomes = new BiomeBase[256];

	static {
		for (int id = 0; id < 40; id++) {
			biomes[id] = new BiomeBase(id);
		}
	}

	public final int id;

	private BiomeBase(int id) {
		this.id = id;
	}

	public static BiomeBase[] getBiomes() {
		return biomes;
	}
}
