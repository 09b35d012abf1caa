/*
 * Counts the static pvp value down from 170 once per run and shows it as mm:ss in every action
 * bar. It shrinks the border, moves the phase to DEATH at 140 and cancels itself at 0. The first
 * run, at 169, sets the border to 150 and announces 30.
 */
package jalveto;

import jalveto.utils.TitleManager;

import java.text.SimpleDateFormat;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class TimerPvP extends BukkitRunnable {
    private uhcrun main ;

    public TimerPvP (uhcrun main) {
        this.main = main;
    }
    
    /**
     * Static and not reset here, so it is shared by every instance.
     */
    public static int pvp = 170;
    static int task;
    
    public void run() {
    	pvp--;
    	
    	 for(Player p : Bukkit.getOnlinePlayers()) {
			 
			
			 String games = new SimpleDateFormat("mm:ss").format(pvp*1000);
			
			 TitleManager.sendActionBar(p, main.time("endgame").replace("<timer>",games));
			    
			 
		 }
    	
    	if(pvp == 169) {
    	    Border b = new Border();
    	    b.setBorder(150);
    	}
    	 // Both ends are inclusive, so decreaseBorder is called on 166 runs, from 165 down to 0,
    	 // each time on a new Border.
    	 if(pvp <= 165 &&  pvp >= 0) {
    	    Border b = new Border();
    	    b.decreaseBorder();
    	 }
    	   
    	 if(pvp == 169) {
    		 Bukkit.broadcastMessage(main.get("pvp-timer").replace("<timer>","30"));
    	 }
    	 // Messages name the seconds left until 140, e.g. 160 gives 20 and 150 gives 10.
    	 if(pvp == 160) {
    		 Bukkit.broadcastMessage(main.get("pvp-timer").replace("<timer>","20"));
    	 }
    	 if(pvp == 150) {
    		 Bukkit.broadcastMessage(main.get("pvp-timer").replace("<timer>","10"));
    	 }
    	 if(pvp == 145) {
    		 Bukkit.broadcastMessage(main.get("pvp-timer").replace("<timer>","5"));
    	 }
    	 if(pvp == 144) {
    		 Bukkit.broadcastMessage(main.get("pvp-timer").replace("<timer>","4"));
    	 }
    	 if(pvp == 143) {
    		 Bukkit.broadcastMessage(main.get("pvp-timer").replace("<timer>","3"));
    	 }
    	 if(pvp == 142) {
    		 Bukkit.broadcastMessage(main.get("pvp-timer").replace("<timer>","2"));
    	 }
    	 if(pvp == 141) {
    		 Bukkit.broadcastMessage(main.get("pvp-timer").replace("<timer>","1"));
    	 }
    	 if(pvp == 140) {
    		 States.setState(States.DEATH);
    		 Bukkit.broadcastMessage(main.get("pvp-activate").replace("<timer>","30"));
    	 }
    	
    	 if(pvp == 0) {

    	       this.cancel();
    	        
    	 }
    }
}
