package jalveto;

import org.bukkit.Bukkit;
import org.bukkit.WorldBorder;

/**
 * The world border of the first world, centred on 0,0.
 */
public class Border {

	public void setBorder(double size) {
		// Only the first world in Bukkit's list gets this border; the other worlds keep theirs.
		WorldBorder border = Bukkit.getWorlds().get(0).getWorldBorder();
		border.setCenter(0, 0);
		border.setSize(size);
	}

	/**
	 * Shrinks the border by half a block, so TimerPvP's 166 calls take it from 150 to 67.
	 */
	public void decreaseBorder() {
		WorldBorder border = Bukkit.getWorlds().get(0).getWorldBorder();
		border.setSize(border.getSize() - 0.5);
	}
}
