package jalveto;

import static org.junit.Assert.assertTrue;

import org.bukkit.craftbukkit.Main;
import org.junit.BeforeClass;

/**
 * Starts the stand-in server with the plug-in, once a test class, and plays lines on it.
 */
public abstract class ServerTest {

	@BeforeClass
	public static void start() throws Exception {
		Main.start();
	}

	/** Plays the lines and returns what the server printed. */
	protected static String run(String... lines) {
		// Only the output of these lines comes back; earlier output is dropped.
		Main.seen.clear();
		for (String line : lines) {
			Main.command(line);
		}
		return String.join("\n", Main.seen);
	}

	protected static void assertSeen(String seen, String... parts) {
		for (String part : parts) {
			assertTrue("no \"" + part + "\" in:\n" + seen, seen.contains(part));
		}
	}

	/** A player's x, y and z. */
	protected static double[] position(String name) {
		// Reads x,y,z from the "<name> <mode> at x,y,z ..." text of look.
		String[] xyz = run("look " + name).split(" at ")[1].split(" ")[0].split(",");
		return new double[] {Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2])};
	}
}
