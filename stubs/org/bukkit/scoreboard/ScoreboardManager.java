// Stand-in for the Bukkit 1.8.8 server: hands out scoreboards.
package org.bukkit.scoreboard;

public interface ScoreboardManager {

	Scoreboard getMainScoreboard();

	Scoreboard getNewScoreboard();
}
