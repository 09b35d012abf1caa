/*
 * Enforces the game rules through Bukkit event handlers, most of them gated on the current state.
 * The lobby forbids building, moving items and damage, and pregame and teleport also block damage.
 * Some rules hold in every state: chunks never unload, portals never form, and food never heals.
 * Command handlers intercept the operators' /uhcrun, /start, /reload and /rl before normal
 * processing. /start moves the game from LOBBY to PREGAME and starts the game Timer in place of
 * the lobby countdown.
 */
package jalveto.utils;

import jalveto.States;
import jalveto.Task;
import jalveto.Timer;
import jalveto.uhcrun;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.event.world.ChunkUnloadEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Events implements Listener {
	
	private uhcrun main;
	
	public Events(uhcrun main){
		this.main = main;
	}
	
    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        Block block = event.getClickedBlock();
        // Clicking any block other than obsidian removes haste. Clicking air gives a null block,
        // which leaves effects unchanged.
        if(block != null && block.getType() != Material.OBSIDIAN) {
            event.getPlayer().removePotionEffect(PotionEffectType.FAST_DIGGING);
            return;
        }
        if(block != null && block.getType() == Material.OBSIDIAN) {
            // Amplifier 2 is Haste III, and 400 ticks last 20 seconds.
            event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 400, 2));
        }
    }
	
	  @EventHandler
	  public void damagebyFall(EntityDamageEvent e){
		  // onEntityDamage below already cancels all damage in these three states, including
		  // falls.
		  if (States.isState(States.LOBBY) || States.isState(States.PREGAME) || States.isState(States.TP)) {
			  if(e.getCause() == EntityDamageEvent.DamageCause.FALL) {
				  e.setCancelled(true);
			  }		
		  }
	  }
		
	    @EventHandler
	    public void onChunkUnload(ChunkUnloadEvent e) {
	        // Every unload is cancelled, so chunks that have loaded stay loaded.
	        e.setCancelled(true);
	    }
	    
	    @EventHandler
	    public void Uhc(PlayerCommandPreprocessEvent e) {
	    	Player player = e.getPlayer();
	        // Only the first word is compared, case-insensitively, so arguments after the command
	        // still match. Non-operators pass through to normal command handling.
	        if (player.isOp() && e.getMessage().split(" ")[0].equalsIgnoreCase("/uhcrun")) {
	            e.setCancelled(true);
	            player.sendMessage("§7---====----- §9UhcRun By Aldric Penn §7---====-----");
	            player.sendMessage("§7 ");
	            player.sendMessage("§6ForceStart: §e/start");
	            player.sendMessage("§6InfoPlugin: §e/uhcrun");
	            player.sendMessage("§7 ");
	            player.sendMessage("§7---====----- §9UhcRun By Aldric Penn §7---====-----");
	        }
	    }
	    
	    @EventHandler
	    public void Start(PlayerCommandPreprocessEvent e) {
	    	Player player = e.getPlayer();
	        if (player.isOp() && e.getMessage().split(" ")[0].equalsIgnoreCase("/start")) {
                if (States.isState(States.LOBBY)) {
	                e.setCancelled(true);
	                // The first loaded world is the one whose game rule is changed.
	                World world = Bukkit.getWorlds().get(0);
                    // Stops the lobby countdown, so it does not start the game a second time.
                    Bukkit.getScheduler().cancelTask(Task.task);
                    Timer game = new Timer(main);
                    // Ticks every second after a one-second delay.
                    game.runTaskTimer(main, 20, 20);
                    Bukkit.broadcastMessage(main.get("start"));
                    States.setState(States.PREGAME);
	                // A random tick speed of 150 makes crops and other random-tick growth far
	                // faster than usual.
	                world.setGameRuleValue("randomTickSpeed", "150");
                } else {
	        		// Outside the lobby /start is consumed, so it cannot start the game twice.
	        		e.setCancelled(true);
	        		player.sendMessage("§cThe game is start.");
	        	}
	        }
	    }
	    
	    
	    @EventHandler
	    public void onReload(PlayerCommandPreprocessEvent e) {
	    	Player player = e.getPlayer();
	        // /reload and /rl are blocked only for operators. Others reach normal command
	        // handling.
	        if (player.isOp() && e.getMessage().split(" ")[0].equalsIgnoreCase("/reload")) {
	            e.setCancelled(true);
	            player.sendMessage(ChatColor.RED + "Cette commande est désactivée par le plugin UHCRun à cause de problèmes techniques (reset des maps).");
	        }
	    }
	    
	    @EventHandler
	    public void onRl(PlayerCommandPreprocessEvent e) {
	    	Player player = e.getPlayer();
	        if (player.isOp() && e.getMessage().split(" ")[0].equalsIgnoreCase("/rl")) {
	            e.setCancelled(true);
	            player.sendMessage(ChatColor.RED + "Cette commande est désactivée par le plugin UHCRun à cause de problèmes techniques (reset des maps).");
	        }
	    }
	  
	    @EventHandler
	    public void onEntityRegainHealth(EntityRegainHealthEvent e) {
	        // Healing from a full hunger bar is cancelled for every entity, so health comes back
	        // only by other means.
	        if(e.getRegainReason() == EntityRegainHealthEvent.RegainReason.SATIATED) {
	            e.setCancelled(true);
	        }
	    }
	    
	    @EventHandler
	    public void regainHealth(EntityRegainHealthEvent e) {
	        // Eating-based healing is cancelled only when the entity is a player.
	        if(e.getEntity() instanceof Player && e.getRegainReason() == EntityRegainHealthEvent.RegainReason.EATING) {
	            e.setCancelled(true);
	        }
	    }
	    
	    @EventHandler
	    public void onWeatherChange(WeatherChangeEvent e) {
	        World world = e.getWorld();
	        // A change that starts while the world is clear would bring rain, so it is cancelled.
	        // A change that ends rain or a storm goes through.
	        if(!world.isThundering() && !world.hasStorm()) {
	            e.setCancelled(true);
	        }
	    }
	   
	    @EventHandler
	    public void portal(PortalCreateEvent e) {
	        // Portal creation is cancelled in every state.
	        e.setCancelled(true);
	    }
		
		  @EventHandler
		  public void breake(BlockBreakEvent e){
		    if(States.isState(States.LOBBY)){
		      e.setCancelled(true);
		    }
		  }
		  
		  @EventHandler
		  public void Place(BlockPlaceEvent e){
		    if(States.isState(States.LOBBY)){
		      e.setCancelled(true);
		    }
		  }
		  
		  @EventHandler
		  public void onFoodLevelChange(FoodLevelChangeEvent event){
		    // Hunger stays fixed until the game proper begins.
		    if(States.isState(States.LOBBY) || (States.isState(States.PREGAME))){
		      event.setCancelled(true);
		    }  
		  }
		  
		  @EventHandler
		  public void onEntityDamage(EntityDamageEvent e){
		    // Covers every damage cause, so nothing can hurt entities before the game starts.
		    if(States.isState(States.LOBBY) || (States.isState(States.PREGAME) || (States.isState(States.TP)))){
		      e.setCancelled(true);
		    }
		  } 
		  
		  @EventHandler
		  public void onPlayerDropEvent(PlayerDropItemEvent e){
		    if(States.isState(States.LOBBY)){
		      e.setCancelled(true);
		    }
		  }
			
		  @EventHandler
		  public void onInvClick(InventoryClickEvent e){
		    if(States.isState(States.LOBBY)){
		      e.setCancelled(true);
		    }
		  }
			
		  @EventHandler
		  public void onPlayerPickupItem(PlayerPickupItemEvent e){
		    if(States.isState(States.LOBBY)){
		      e.setCancelled(true);
		    }
		  }
		  
		  @EventHandler
		  public void interact(PlayerInteractEvent e){
		    Player p = e.getPlayer();
		    ItemStack i = e.getItem();
		    // The bed is the hub item that PlayerJoin puts in slot 8. Using it in the lobby kicks
		    // the player.
		    if(i != null && i.getType() != null && i.getType() == Material.BED){
		    	if(States.isState(States.LOBBY)){
		    		e.setCancelled(true);
		    		p.kickPlayer(null);
					}
				}
			}
	  }
