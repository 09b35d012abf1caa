/*
 * Checks what the plug-in does at load and enable, on a server started only after world folders
 * exist, so their deletion shows.
 */
package jalveto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadTest extends ServerTest {

	private static final String[] WORLDS = {"world", "world_nether", "world_the_end"};

	@BeforeClass
	public static void start() throws Exception {
		for (String world : WORLDS) {
			new File("target/server/" + world + "/region").mkdirs();
		}
		// This start hides ServerTest.start, so JUnit runs only it, and it must start the server
		// once the folders are made.
		ServerTest.start();
	}

	@Test
	public void loadDeletesTheWorldsAndChangesFourBiomes() {
		for (String world : WORLDS) {
			assertFalse(world, new File("target/server/" + world).exists());
		}
		for (String id : new String[] {"0", "7", "11", "24"}) {
			int biome = Integer.parseInt(run("biome " + id).replace("biome " + id + " is ", ""));
			// A replaced id must now hold a biome below 40 that is none of the listed ids.
			assertTrue(id + " holds " + biome, biome < 40 && !Arrays.asList(0, 7, 8, 9, 11, 24).contains(biome));
		}
	}

	@Test
	public void enableSetsUpTheWorldAndTheLobby() {
		assertSeen(run("world"), "NORMAL time 6000", "doDaylightCycle=false", "naturalRegeneration=false", "randomTickSpeed=3",
				"border 1500.0 at 0.0,0.0");
		assertTrue(new File("target/server/plugins/UHCRun/config.yml").exists());
		assertTrue(run("block 5 199 -7").startsWith("STAINED_GLASS:"));
		assertTrue(run("block -16 199 3").equals("STAINED_GLASS:0"));
		assertTrue(run("block 16 202 16").matches("STAINED_GLASS_PANE:(0|15)"));
		assertSeen(run("block 0 200 0", "ping"), "AIR", "Waiting for players");
	}

	@Test
	public void newChunksGetOresBelowY60() {
		int ores = 0;
		// These columns form chunk 100,100, first read here, so the world's populators run on that
		// read and any ore they add is counted.
		for (int x = 1600; x < 1616; x++) {
			for (int z = 1600; z < 1616; z++) {
				for (int y = 1; y < 60; y++) {
					ores += run("block " + x + " " + y + " " + z).contains("_ORE") ? 1 : 0;
				}
			}
		}
		assertTrue(ores > 0);
	}
}
