package jalveto.players;

import jalveto.States;
import jalveto.uhcrun;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Removes a quitting player from the participant list and hides the quit message.
 */
public class PlayerQuit implements Listener {
	
	
	  @EventHandler
	  public void onPlayerQuit(PlayerQuitEvent e){
	    Player player = e.getPlayer();
	    uhcrun.getInstance().PlayersList.remove(player);
	    e.setQuitMessage(null);
	    
	    if(!States.isState(States.LOBBY)) {
	    	uhcrun.getInstance().PlayersList.remove(player);
	    	e.setQuitMessage(null);
	    	// A quit during the game may leave a single player: the win check ends the game then.
	    	new PlayerWin(uhcrun.getInstance()).check();
	    }
	  }
}
