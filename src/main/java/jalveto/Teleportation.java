package jalveto;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Teleportation {

	/**
	 * Drops the player at a random place of the map, high in the air: fall damage is off until
	 * the game state.
	 */
	public static void tpRandom(Player p) {
		tpRandom(p, GameRunnable.mapSize);
	}

	/**
	 * Random x and z in a square of the given size centred on 0,0, at y 150.
	 */
	static void tpRandom(Player p, double size) {
		Random random = uhcrun.getInstance().getRandom();
		// nextDouble is in [0,1), so x is in [-size/2, size/2); with size 150 that is -75 to 75.
		double x = (random.nextDouble() - 0.5) * size;
		double z = (random.nextDouble() - 0.5) * size;
		p.teleport(new Location(p.getWorld(), x, 150, z));
	}
}
