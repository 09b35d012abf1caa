package jalveto;

import org.bukkit.entity.Player;

public class TeleportationPvP {

	/**
	 * Drops the player at a random place inside the 150-block border of the PvP arena.
	 */
	public static void tpRandom(Player p) {
		// A square of 150 gives x and z between -75 and 75.
		Teleportation.tpRandom(p, 150);
	}
}
