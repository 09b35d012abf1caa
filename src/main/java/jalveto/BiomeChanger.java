package jalveto;

import net.minecraft.server.v1_8_R3.BiomeBase;

public class BiomeChanger {

	/**
	 * Makes the server's biome table hold the biome of id to at id from, so the worlds generated
	 * afterwards get that biome where they would have had the other.
	 */
	public static void changeBiome(int from, int to) {
		BiomeBase[] biomes = BiomeBase.getBiomes();
		// The slot then holds the same object as slot to, not a copy.
		biomes[from] = biomes[to];
	}
}
