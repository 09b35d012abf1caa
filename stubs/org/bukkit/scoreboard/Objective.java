// Stand-in for the Bukkit 1.8.8 server: a title and its entries' scores.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Objective {

	private final Scoreboard scoreboard;
	final Map<String, Integer> scores = new HashMap<>();
	DisplaySlot slot;
	private String displayName;

	Objective(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		// Unlike Bukkit, another objective keeps this slot too.
		this.slot = slot;
	}

	public Score getScore(String entry) {
		return score -> scores.put(entry, score);
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	/** The title, then the entries from the highest score down. */
	@Override
	public String toString() {
		List<String> lines = new ArrayList<>(scores.keySet());
		lines.sort((a, b) -> scores.get(b) - scores.get(a));
		return displayName + " " + lines;
	}
}
