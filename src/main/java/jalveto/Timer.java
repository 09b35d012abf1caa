/*
 * Runs the pre-PvP phase as a repeating countdown. Each run lowers the shared static counter game
 * by one, shows it as mm:ss in every online player's action bar and broadcasts at fixed values. At
 * 870 the phase moves to GAME. At 0 players are teleported, TimerPvP is started and this task
 * cancels itself.
 */
package jalveto;

import jalveto.utils.TitleManager;

import java.text.SimpleDateFormat;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Timer extends BukkitRunnable {

	 private uhcrun main ;

	    public Timer (uhcrun main) {
	        this.main = main;
	    }
	
	
	   
	    
	/**
	 * Seconds left. It is static, so every Timer instance shares and keeps it. The decrement comes
	 * first, so the first run already shows 899.
	 */
	public static int game = 900;
	
	@Override
	public void run() {
		
		game--;
		
		 for(Player p : Bukkit.getOnlinePlayers()) {
			 
			
			 // The count is turned into milliseconds and formatted as a time, e.g. 899 becomes
			 // 899000 ms and prints 14:59.
			 String games = new SimpleDateFormat("mm:ss").format(game*1000);
			
			 TitleManager.sendActionBar(p, main.time("TpGame").replace("<timer>", games));
			    
			 
		 }
		 
		 // Values 875 to 871 count down the last five seconds before 870, each run sending its own
		 // number.
		 if (game == 875) {
		       Bukkit.broadcastMessage(main.get("Time-Damage").replace("<timer>", "5"));
		       
		}
		       if (game == 874) {
		            Bukkit.broadcastMessage(main.get("Time-Damage").replace("<timer>", "4"));
		        }
		       
		       if (game == 873) {
		            Bukkit.broadcastMessage(main.get("Time-Damage").replace("<timer>", "3"));
		        }
		       
		       if (game == 872) {
		            Bukkit.broadcastMessage(main.get("Time-Damage").replace("<timer>", "2"));
		        }
		       
		       if (game == 871) {
		            Bukkit.broadcastMessage(main.get("Time-Damage").replace("<timer>", "1"));
		        }
		       
		   // 870 is reached on the 30th run, and from here the state is GAME.
		   if (game == 870) {
		        Bukkit.broadcastMessage(main.get("damage-activate"));
		        Bukkit.broadcastMessage(main.get("deathmatch"));
		        
		        States.setState(States.GAME);
		        
		    }
		   
		   // These broadcasts give minutes in <timer> and seconds in <seconds>, e.g. 600 is 10
		   // minutes, and 30 is 0 minutes and 30 seconds.
		   if (game == 600) {
			   Bukkit.broadcastMessage(main.get("timergame").replace("<timer>", "10").replace("<seconds>", "0"));
			    }
		   if (game == 300) {
			   Bukkit.broadcastMessage(main.get("timergame").replace("<timer>", "5").replace("<seconds>", "0"));
			    }
		   if (game == 240) {
			   Bukkit.broadcastMessage(main.get("timergame").replace("<timer>", "4").replace("<seconds>", "0"));
			    }
		   if (game == 180) {
			   Bukkit.broadcastMessage(main.get("timergame").replace("<timer>", "3").replace("<seconds>", "0"));
			    }
		   if (game == 120) {
			   Bukkit.broadcastMessage(main.get("timergame").replace("<timer>", "2").replace("<seconds>", "0"));
			    }
		   if (game == 60) {
			   Bukkit.broadcastMessage(main.get("timergame").replace("<timer>", "1").replace("<seconds>", "0"));
			    }
		   if (game == 30) {
			   Bukkit.broadcastMessage(main.get("timergame").replace("<timer>", "0").replace("<seconds>", "30"));
			    }
		   if (game == 15) {
			   Bukkit.broadcastMessage(main.get("timergame").replace("<timer>", "0").replace("<seconds>", "15"));
			    }
		   if (game == 10) {
			   Bukkit.broadcastMessage(main.get("timergame").replace("<timer>", "0").replace("<seconds>", "10"));
			    }
		   if (game == 5) {
			   Bukkit.broadcastMessage(main.get("timergame").replace("<timer>", "0").replace("<seconds>", "5"));
			    }
		   if (game == 4) {
			   Bukkit.broadcastMessage(main.get("timergame").replace("<timer>", "0").replace("<seconds>", "4"));
			    }
		   if (game == 3) {
			   Bukkit.broadcastMessage(main.get("timergame").replace("<timer>", "0").replace("<seconds>", "3"));
			    }
		   if (game == 2) {
			   Bukkit.broadcastMessage(main.get("timergame").replace("<timer>", "0").replace("<seconds>", "2"));
			    }
		   if (game == 1) {
			   Bukkit.broadcastMessage(main.get("timergame").replace("<timer>", "0").replace("<seconds>", "1"));
			    }

		    
		   // At zero each online player gets level 0, the PvP title and a random PvP teleport.
		   // TimerPvP then starts after 20 ticks and repeats every 20 ticks.
		   if(game == 0) {
		           for (Player p : Bukkit.getOnlinePlayers()) {
		        	   p.setLevel(game);
		        	   TitleManager.sendTitle(p, main.time("pvptitle"), main.time("pvpsubtitle"), 25);
		        	   TeleportationPvP.tpRandom(p);
			       }
		           TimerPvP pvp = new TimerPvP(main);   	 
		           pvp.runTaskTimer(main, 20, 20);
		           States.setState(States.TP);
		           Bukkit.broadcastMessage(main.get("pvpprevention"));
		           // Cancelled last, after the state is TP, so this run's work is done and no
		           // later run sees game below zero.
		           cancel();
		    
		    
		   }
	}
}
