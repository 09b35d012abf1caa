/*
 * Registers each listener of the plugin with Bukkit in one call, so none receives events before
 * registerEvents runs. Listeners that read config or game state are given the shared plugin object
 * pl, and all of them are registered under pl.
 */
package jalveto;

import jalveto.motd.ServerListPing;
import jalveto.players.PlayerJoin;
import jalveto.players.PlayerPvP;
import jalveto.players.PlayerQuit;
import jalveto.players.PlayerWin;
import jalveto.utils.BlockDrop;
import jalveto.utils.Craft;
import jalveto.utils.Events;
import jalveto.utils.SkullRegen;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class EventManager {
	
	public uhcrun pl;
	public EventManager(uhcrun main) {
		this.pl = main;
	}
	/**
	 * Calling this twice registers a second instance of each listener, so every event would be
	 * handled twice.
	 */
	public void registerEvents() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new PlayerJoin(pl), pl);
		pm.registerEvents(new PlayerQuit(), pl);
		pm.registerEvents(new PlayerWin(pl), pl);
		pm.registerEvents(new Events(pl), pl);
		pm.registerEvents(new Craft(), pl);
		pm.registerEvents(new BlockDrop(), pl);
		pm.registerEvents(new SkullRegen(), pl);
		pm.registerEvents(new PlayerPvP(pl), pl);
		pm.registerEvents(new ServerListPing(pl), pl);
		pm.registerEvents(new UHCAutoLeafDecay(), pl);
	}

}
