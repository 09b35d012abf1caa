/*
 * Ends the game once fewer than two players remain in PlayersList outside the lobby. check
 * schedules a repeating one-second task that sets FINISH and counts the static timer down. At 10
 * it shows the end title to everyone and rewards the players still listed. At 0 it kicks everyone
 * and stops the server.
 */
package jalveto.players;

import jalveto.States;
import jalveto.uhcrun;
import jalveto.utils.TitleManager;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PlayerWin implements Listener {
		
	private uhcrun main;
	public PlayerWin(uhcrun main){
		this.main = main;
	}
		
		
	   /**
	    * Starts at 11, so the task's first run brings it to 10 and shows the end screen. Ten more
	    * runs later it reaches 0.
	    */
	   static int timer = 11;
	   static int task;
	
	   @EventHandler
	   public void check(){
		if (!States.isState(States.LOBBY)) {
			if (uhcrun.getInstance().PlayersList.size() < 2) {
				task = Bukkit.getScheduler().scheduleSyncRepeatingTask(uhcrun.getInstance(),
						new Runnable() {
							public void run() {
								States.setState(States.FINISH);
								timer--;
								if (timer == 10) {
									// The winner is the first listed player. With nobody left, the
									// placeholder becomes an empty string.
									String winner = uhcrun.getInstance().PlayersList.isEmpty() ? "" : uhcrun.getInstance().PlayersList.get(0).getName();
									for (Player player : Bukkit.getOnlinePlayers()) {
										player.getInventory().clear();
										player.teleport(new Location(player.getWorld(), 0.5, 150.0, 0.5));
										player.setGameMode(GameMode.SPECTATOR);
										TitleManager.sendTitle(player, main.end("endtitle").replace("<winner>", winner), main.end("endsubtitle").replace("<winner>", winner), 25);
										// Only players still in PlayersList get the win command
										// and the message. The command runs once for each such
										// player.
										if(uhcrun.getInstance().PlayersList.contains(player)){
											Bukkit.dispatchCommand(Bukkit.getConsoleSender(), main.commands("command-win"));
											player.sendMessage(main.get("Messager-Winner"));
										}
									}
								}
								// When the timer reaches 0, every online player is kicked and the
								// console issues "stop" once, even with nobody online.
								if (timer == 0) {
									for (Player player : Bukkit.getOnlinePlayers()) {
										player.kickPlayer(null);
									}
									Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "stop");
									return;
								}
							}
						}, 20, 20);
			}
		}
	}
}
