/*
 * Walks every board in ScoreboardChange.sb. run, as a BukkitRunnable, calls refresh on each board,
 * and sendLine calls getLine on each.
 */
package jalveto.scoreboard;

import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class ScoreboardsConstructeur extends BukkitRunnable {
	
	public void run() {
        for (Map.Entry<Player, ScoreboardChange> scoreboard : ScoreboardChange.sb.entrySet()) {
            ScoreboardChange board = scoreboard.getValue();
            board.refresh();
        }
    }

    public static void sendLine() {
        for (Map.Entry<Player, ScoreboardChange> scoreboard : ScoreboardChange.sb.entrySet()) {
            ScoreboardChange board = scoreboard.getValue();
            board.getLine();
        }
    }
}
