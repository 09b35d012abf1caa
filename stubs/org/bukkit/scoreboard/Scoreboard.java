// Stand-in for the Bukkit 1.8.8 server: objectives, one of which a player's sidebar may show.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {

	private final Map<String, Objective> objectives = new HashMap<>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective(this);
		// A taken name replaces the objective here; Bukkit throws instead.
		objectives.put(name, objective);
		return objective;
	}

	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	public void resetScores(String entry) {
		for (Objective objective : objectives.values()) {
			objective.scores.remove(entry);
		}
	}

	/** The sidebar's title and lines. */
	@Override
	public String toString() {
		for (Objective objective : objectives.values()) {
			if (objective.slot == DisplaySlot.SIDEBAR) {
				return objective.toString();
			}
		}
		return "none";
	}
}
