package jalveto;

import jalveto.utils.TitleManager;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Task extends BukkitRunnable {
	
	 private uhcrun main ;

	    public Task (uhcrun main) {
	        this.main = main;
	    }

	/**
	 * Seconds counter kept as a static, so creating a new Task does not reset it. It is
	 * decremented before it is shown, so starting at 31 the first action bar reads 30.
	 */
	public static int timer = 31;
	/**
	 * The scheduler's id of the running countdown, so /start can cancel it.
	 */
	public static int task;
	 public Random random = new Random();
	
	@Override
	public void run() {
			
		 World world = Bukkit.getWorlds().get(0);
		 
		 timer--;
			 for(Player p : Bukkit.getOnlinePlayers()) {
				TitleManager.sendActionBar(p, main.time("TimerActionBar").replace("<timer>", ""+timer));
			}
			 
				    // cancel only stops future runs, so this run returns here: the zero branch
				    // below never fires with too few players.
				    if (Bukkit.getOnlinePlayers().size() < (main.getConfig().getInt("autostart"))) {
				    	this.cancel();
				    	Bukkit.broadcastMessage(main.get("noplayers"));
				    	return;
				    }
				   
			 		
					// At zero the next phase starts: Timer runs every second after a one-second
					// delay, and the state moves to PREGAME before players are teleported. A countdown
					// stopped at zero for want of players starts the game on its next run.
					if(timer <= 0) {
						
				           for (Player p : Bukkit.getOnlinePlayers()) {
				        	   p.setLevel(timer);
				        	   TitleManager.sendTitle(p, main.time("starttitle"), main.time("startsubtitle"), 25);
					       }
						
						cancel();
						Timer game = new Timer(main); 
				    	game.runTaskTimer(main, 20, 20);
				    	Bukkit.broadcastMessage(main.get("start"));
				    	
				    	States.setState(States.PREGAME);
				    	
				    	for(Player p : Bukkit.getOnlinePlayers()) {
							p.getInventory().clear();
							Teleportation.tpRandom(p);
						}
				    	
					
						
						// Removes the lobby platform built in onEnable around 0,200,0. That means
						// the floor at y 199 and the rim walls from y 200 to 202.
						for(int x = -16; x<= 16 ; x++)
						{
							for(int y = -1; y <= 2; y++)
							{
								for(int z = -16; z <= 16; z++)
								{
									boolean side = z == 16 || z == -16 || x == 16 || x == -16;
									if(y == -1)
									{
										Location spawnLoc = new Location(world, 0, 200, 0);
										Block block = spawnLoc.clone().add(x, y, z).getBlock();
										block.setType(Material.AIR);
										
										
									}
									else if(side)
									{
										Location spawnLoc = new Location(world, 0, 200, 0);
										Block block = spawnLoc.clone().add(x, y, z).getBlock();
										block.setType(Material.AIR);
									}
								}
							}
						}
					
					
					return;
					
				}
					
				
    		
			
			
		}
		
    }
