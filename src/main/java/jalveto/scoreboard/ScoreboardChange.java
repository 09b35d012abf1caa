/*
 * Keeps one sidebar scoreboard per player in the static map sb, which ScoreboardsConstructeur
 * walks to refresh every board. The constructor registers a board only for a player not yet in sb,
 * and names its objective "sb." plus a random number. refresh shows the lobby countdown read from
 * Task.timer and removes those lines once the state is PREGAME.
 */
package jalveto.scoreboard;

import jalveto.States;
import jalveto.Task;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class ScoreboardChange implements ScoreboardManager {

	   public Player          player;
	   public Scoreboard      scoreboard;
	   public Objective       objective;
	   public Task     timer;
	   public static HashMap<Player, ScoreboardChange> sb = new HashMap<Player, ScoreboardChange>();
	   private String         name = "uhcrun";

	   public ScoreboardChange(Player p) {
		  scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
		  player = p;
	      // A repeated player keeps the entry already stored. This new object stays unregistered
	      // and gets no objective.
	      if (sb.containsKey(p)) {
	          return;
	      }
		  sb.put(p, this);
		  Random r = new Random();
		  name = "sb." + r.nextInt(1000000);
		  objective = scoreboard.registerNewObjective(name, "dummy");
		  objective = scoreboard.getObjective(name);
	      objective.setDisplayName("§7-- §eUHCRUN §7--");
	      objective.setDisplaySlot(DisplaySlot.SIDEBAR);
	   }

	   public void refresh() {
		   if (States.isState(States.LOBBY)) {
			  // Replaces the line for the current Task.timer value with one for the next second.
			  // For example, with Task.timer at 30 it removes "30 s" and shows "29 s".
			  int next = Task.timer - 1;
			  // The sidebar sorts lines by score, highest on top. "§e" and "§8" are different
			  // colour codes, so they appear as two separate blank lines.
			  objective.getScore("§e").setScore(3);
			  objective.getScore("§7---- Timer ----").setScore(2);
			  objective.getScoreboard().resetScores("           §e"+Task.timer+" s");
			  objective.getScore("           §e"+next+" s").setScore(1);			  
			  objective.getScore("§8").setScore(0);
			  
	      }

		   if (States.isState(States.PREGAME)) {
			  objective.getScoreboard().resetScores("           §e"+Task.timer+" s");
		      objective.getScoreboard().resetScores("§8");
	          objective.getScoreboard().resetScores("§7---- Timer ----");
	          objective.getScoreboard().resetScores("§e");
	          
	      }
	   }
	  
	   public void getLine() {

	   }

	   /**
	    * Returns null for a player never passed to the constructor.
	    */
	   public static ScoreboardChange getScoreboard(Player p) {
	       return sb.get(p);
	   }

	   @Override
	   public Scoreboard getMainScoreboard() {
	      return this.scoreboard;
	   }

	   @Override
	   public Scoreboard getNewScoreboard() {
	      return null;
	   }
	}
