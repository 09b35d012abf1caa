/*
 * Main plugin class. At load it deletes the world folders and remaps four biome ids to random
 * others. At enable it sets up world 0, the LOBBY state, a glass platform at 0,200,0, the config,
 * the gamerules, the border, the scoreboard task and the listeners. Its string helpers read texts
 * from config and turn & into §.
 */
package jalveto;

import jalveto.scoreboard.ScoreboardsConstructeur;
import jalveto.utils.Depop;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import lombok.SneakyThrows;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class uhcrun extends JavaPlugin{
	
	public static uhcrun instance;
	/**
	 * Separate from the static phase in States; only setState and isState of this class read or
	 * write it.
	 */
	private States current;
	private List<Location> spawnLocation;
	public ArrayList <UUID> playerInGame = new ArrayList<>();
	public Random random = new Random();
	
	public static ArrayList<Player> players;
	public ArrayList<Player> PlayersList = new ArrayList<Player>();
	
	
	   public ArrayList<UUID> PlayersInGame = new ArrayList<>();
	
	@Override
	public void onEnable() {
		super.onEnable();
		
		World world = Bukkit.getWorlds().get(0);
    	Location spawnLoc = new Location(world, 0, 200, 0);
		
		world.setDifficulty(Difficulty.NORMAL);
		
		 world.getPopulators().add(new Depop());
	
		States.setState(States.LOBBY);
		getLogger().info("LE PLUGIN UHCRUN EST PRET (C) DevExemple");
    	players = new ArrayList<Player>();
    	
    	instance = this;
    	
    	// build the lobby platform and its glass walls around the spawn point
    	if(States.isState(States.LOBBY)) {
			// x and z run from -16 to 16, an area of 33 by 33. This gives a floor of 1089 blocks
			// at y 199, white on the edge and random colours inside. Walls of panes stand at y 200
			// to 202 on the 128 edge columns.
			for(int x = -16; x <= 16; x++)
			{
				for(int y = -1; y <= 2; y++)
				{
					for(int z = -16; z <= 16; z++)
					{
						boolean side = z == 16 || z == -16 || x == 16 || x == -16;
						
						if(y == -1)
						{
							Block block = spawnLoc.clone().add(x, y, z).getBlock();
							block.setType(Material.STAINED_GLASS);
							block.setData(side ? DyeColor.WHITE.getWoolData() : DyeColor.values()[random.nextInt(DyeColor.values().length)].getWoolData());
						}
						else if(side)
						{
							Block block = spawnLoc.clone().add(x, y, z).getBlock();
							block.setType(Material.STAINED_GLASS_PANE);
							block.setData(random.nextBoolean() ? DyeColor.WHITE.getWoolData() : DyeColor.BLACK.getWoolData());
						}
					}
				}
			}
		}
    	
		
    	
		// Writes the bundled config.yml only if none exists, so an edited file is kept.
		this.saveDefaultConfig();
		world.setGameRuleValue("randomTickSpeed", "3");
		world.setGameRuleValue("doDaylightCycle", "false");
		world.setGameRuleValue("naturalRegeneration", "false");
		// Time 6000 is noon; with doDaylightCycle false it stays there.
		world.setTime(6000);
		
	
		
		players = new ArrayList<Player>();
		
    	
    	Border border = new Border();
    	border.setBorder(1500);
    	
    	new ScoreboardsConstructeur().runTaskTimer(this, 20, 20);
    	
    	
    	new EventManager(this).registerEvents();
	
		
	}
	
	@Override
	@SneakyThrows
	public void onLoad() {
		  // The three world folders are deleted on every load, before this plugin is enabled.
		  File worldContainer = getServer().getWorldContainer();

		  FileUtils.delete(new File(worldContainer, "world_nether"));
		  FileUtils.delete(new File(worldContainer, "world_the_end"));
		  FileUtils.delete(new File(worldContainer, "world"));
		  
		  // Ids excluded as replacements: the four remapped below plus 8 and 9, so no remapped id
		  // is mapped onto one of these.
		  List<Integer> excludes = Arrays.asList(0, 7, 8, 9, 11, 24);
		  
		  BiomeChanger.changeBiome(0, getRandomWithExcludes(excludes));
		  BiomeChanger.changeBiome(7, getRandomWithExcludes(excludes));
		  BiomeChanger.changeBiome(11, getRandomWithExcludes(excludes));
		  BiomeChanger.changeBiome(24, getRandomWithExcludes(excludes));
	}
	
	/**
	 * Clears FINAL from the field's modifiers through reflection, then sets the field with a null
	 * target, so it must be static.
	 */
	public void setFinalStatic(Field field, Object newValue) throws Exception {
		
	     field.setAccessible(true);
	     // remove final modifier from field
	     Field modifiersField = Field.class.getDeclaredField("modifiers");
	     
	     modifiersField.setAccessible(true);
	     
	     modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
	     field.set(null, newValue);
	     
	   }
	
	public Random getRandom(){
		return random;
	}
	
	public Location getRandomSpawn(){
		// Each location is removed when handed out, so none is given twice; nextInt throws if the
		// list is empty.
		return spawnLocation.remove(random.nextInt(spawnLocation.size()));
	}
	
	private int getRandomWithExcludes(List<Integer> excludes) {
		// Draws from 0 to 39 until a value is not excluded; with six excluded, 34 of 40 draws are
		// accepted.
		int n = random.nextInt(40);
		while (excludes.contains(n)) {
			n = random.nextInt(40);
		}
		return n;
	}

	public String get(String path) {
		// Prefix and message both come from messages.*, e.g. get("start") reads messages.prefix,
		// then messages.start. A missing key gives null and the replace call throws.
		return getConfig().getString("messages.prefix").replace("&", "§") + getConfig().getString("messages." + path).replace("&", "§");
	}

	
	public String time(String path) {
		// Reads under Timer. without the prefix; the helpers below differ only in their section.
		return getConfig().getString("Timer." + path).replace("&","§");
	}
	
	public String item(String path) {
		return getConfig().getString("Item." + path).replace("&", "§");
	}
	
	public String motd(String path) {
		return getConfig().getString("Motd." + path).replace("&", "§");
	}
	
	public String chat(String path) {
		return getConfig().getString("Chat." + path).replace("&", "§");
	}
	
	public String commands(String path) {
		return getConfig().getString("Commands." + path).replace("&", "§");
	}
	
	public String end(String path) {
		return getConfig().getString("End." + path).replace("&", "§");
	}
	
	public void setState(States states) {
	    this.current = states;
	}

	public boolean isState(States states) {
	    if(this.current == states) {
	    	return true;
	    }
	    return false;
	}
	
	public static uhcrun getInstance() {
		return instance;
	}
	
	public static Plugin getPlugin() {
		return instance;
	}
	
	 public static Plugin i;
	 public static uhcrun plugin;
	 Player pausePlayer;

}
