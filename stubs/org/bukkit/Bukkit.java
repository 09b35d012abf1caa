// Stand-in for the Bukkit 1.8.8 server: the static entry to the running server, org.bukkit.craftbukkit.Main.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	private static final CommandSender console = new CommandSender() {};
	private static final ScoreboardManager scoreboardManager = new ScoreboardManager() {
		private final Scoreboard main = new Scoreboard();

		public Scoreboard getMainScoreboard() {
			return main;
		}

		public Scoreboard getNewScoreboard() {
			return new Scoreboard();
		}
	};

	public static Server getServer() {
		return () -> Main.container;
	}

	public static List<World> getWorlds() {
		return Main.worlds;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(Main.players.values());
	}

	/** The max-players of a new server.properties. */
	public static int getMaxPlayers() {
		return 20;
	}

	public static void broadcastMessage(String message) {
		Main.print("[all] " + message);
	}

	public static BukkitScheduler getScheduler() {
		return Main.scheduler;
	}

	public static PluginManager getPluginManager() {
		return Main.pluginManager;
	}

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	/** The console prints each command; "stop" ends the server. */
	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		// Bukkit would run the command and report whether it exists; this stub runs none and
		// always returns true.
		Main.print("[console] " + commandLine);
		Main.running &= !commandLine.equals("stop");
		return true;
	}
}
