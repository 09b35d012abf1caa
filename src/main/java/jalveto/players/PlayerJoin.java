/*
 * Handles lobby joins and the chat format. A join during LOBBY puts the player in PlayersList,
 * gives them a scoreboard and the hub item, and may start the lobby countdown. A join in any other
 * state makes the player a spectator instead. The countdown's scheduler id is kept in the shared
 * static Task.task, so that it can be cancelled and replaced.
 */
package jalveto.players;

import jalveto.States;
import jalveto.Task;
import jalveto.scoreboard.ScoreboardChange;
import jalveto.scoreboard.ScoreboardsConstructeur;
import jalveto.uhcrun;
import jalveto.utils.ItemStackUtils;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin extends ItemStackUtils implements Listener {

	private uhcrun main;
	
	public Random random = new Random();
	
	public PlayerJoin(uhcrun main){
		this.main = main;
	}
	
	@EventHandler
	public void Chat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		// The format is passed through String.format, so '%' in the message must be escaped
		e.setFormat(main.chat("prefix-chat")+p.getName()+"§7: "+e.getMessage().replace("%", "%%"));
		}
	
	@EventHandler
	public void join(PlayerJoinEvent e){
		if(States.isState(States.LOBBY)){
			Player player = e.getPlayer();
		    	
			player.getInventory().clear();
			
			uhcrun.getInstance().PlayersList.add(player);
			
			
			// The 0.5 offsets place the player at the centre of block 0,0, high above the map.
			player.teleport(new Location(player.getWorld(), 0.5, 205, 0.5));
		    	// The board must be created and stored in ScoreboardChange.sb before getScoreboard
		    	// below can return it.
		    	new ScoreboardChange(player);
			ScoreboardsConstructeur.sendLine();
			player.setScoreboard(ScoreboardChange.getScoreboard(player).getMainScoreboard());
		    
			// Slot 8 is the last hotbar slot. Events kicks any player who uses a bed item during
			// the lobby.
			player.getInventory().setItem(8, createItem(Material.BED, 1, 0, main.item("item-hub"), main.item("lore-hub")));
	
			e.setJoinMessage(main.get("join").replace("<maxonline>", ""+Bukkit.getMaxPlayers()).replace("<player>", ""+player.getName()).replace("<online>", ""+Bukkit.getOnlinePlayers().size()));
			
			
			// Starts only on the join that makes the online count exactly equal to the configured
			// value. For example, with autostart 8 the eighth join schedules the countdown, but a
			// ninth join does not.
			if(Bukkit.getOnlinePlayers().size() == main.getConfig().getInt("autostart")){
				// A quit and a rejoin within a second leave the countdown running: it is cancelled,
				// so only one task counts the shared timer down.
				Bukkit.getScheduler().cancelTask(Task.task);
				Task task = new Task(main);
				// Runs every 20 ticks, one second, after a one-second delay. The stored id is what
				// /start and a later autostart cancel.
				Task.task = task.runTaskTimer(main, 20L, 20L).getTaskId();
			}
			
		} else{

			Player player = e.getPlayer();
			player.getInventory().clear();
			// Late joiners are never added to PlayersList, so they cannot affect the win check.
			player.setGameMode(GameMode.SPECTATOR);
			player.teleport(new Location(player.getWorld(), 0.5, 115, 0.5));
			e.setJoinMessage(null);
			player.sendMessage(main.get("Spectator-Message-Join"));
		}
	}
}
