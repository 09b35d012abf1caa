// Stand-in for the Bukkit 1.8.8 server: the server itself. It loads the plug-in named in plugin.yml, keeps
// one world and the players in memory, runs 20 ticks a second of game time on "wait" and plays one command
// a line (see README.md). It prints what the players see and what the console does; its files go under
// target/server.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.server.v1_8_R3.BiomeBase;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.event.world.ChunkUnloadEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * CraftBukkit's Main parses options and starts a networked server; this stub instead reads one
 * scripted action a line from standard input, turns it into events for the plug-in, and after each
 * line prints what was seen and empties the list.
 */
public class Main {

	public static final File container = new File("target/server");
	public static final List<World> worlds = new ArrayList<>();
	public static final Map<String, Player> players = new LinkedHashMap<>();
	public static final BukkitScheduler scheduler = new BukkitScheduler();
	public static final PluginManager pluginManager = new PluginManager();
	/** What was printed since it was last emptied. */
	public static final List<String> seen = new ArrayList<>();
	public static String name;
	public static boolean running = true;

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		start();
		for (String line = ""; running && line != null; line = in.readLine()) {
			command(line);
			seen.forEach(out::println);
			seen.clear();
		}
	}

	public static void start() throws Exception {
		Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onLoad();
		worlds.add(new World());
		plugin.onEnable();
	}

	/** Prints a line, without its colour codes. */
	public static void print(String line) {
		seen.add(line.replaceAll("§.", ""));
	}

	public static void quit(Player player) {
		PlayerQuitEvent quit = call(new PlayerQuitEvent(player, "§e" + player.getName() + " left the game"));
		players.remove(player.getName());
		if (quit.getQuitMessage() != null) {
			Bukkit.broadcastMessage(quit.getQuitMessage());
		}
	}

	public static void command(String line) {
		String[] words = line.trim().split(" +");
		String rest = line.trim().replaceFirst("^\\S+ +\\S+ *", "");
		Player player = players.get(words.length > 1 ? words[1] : "");
		World world = worlds.get(0);
		try {
			switch (words[0]) {
			case "":
				break;
			case "join":
				player = new CraftPlayer(words[1], rest.equals("op"));
				players.put(words[1], player);
				PlayerJoinEvent join = call(new PlayerJoinEvent(player, "§e" + words[1] + " joined the game"));
				if (join.getJoinMessage() != null) {
					Bukkit.broadcastMessage(join.getJoinMessage());
				}
				break;
			case "quit":
				quit(player);
				break;
			case "chat":
				AsyncPlayerChatEvent chat = call(new AsyncPlayerChatEvent(player, rest));
				if (!chat.isCancelled()) {
					Bukkit.broadcastMessage(String.format(chat.getFormat(), player.getName(), chat.getMessage()));
				}
				break;
			case "cmd":
				if (!call(new PlayerCommandPreprocessEvent(player, rest)).isCancelled()) {
					// This stub registers no commands, so every command line that no listener
					// cancels gets "Unknown command.".
					player.sendMessage("Unknown command.");
				}
				break;
			case "break":
				Block block = block(world, words, 2);
				if (!call(new BlockBreakEvent(block)).isCancelled()) {
					world.dropItemNaturally(block.getLocation(), new ItemStack(block.getType(), 1));
					block.setType(Material.AIR);
				}
				break;
			case "place":
				if (!call(new BlockPlaceEvent()).isCancelled()) {
					block(world, words, 2).setType(Material.valueOf(words[5]));
				}
				break;
			case "click":
				call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, player.getItemInHand(), block(world, words, 2)));
				break;
			case "use":
				player.held = words.length > 2 ? Integer.parseInt(words[2]) : player.held;
				call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getItemInHand(), null));
				break;
			case "hit":
				damage(new EntityDamageByEntityEvent(player, players.get(words[2]), DamageCause.ENTITY_ATTACK, Double.parseDouble(words[3])));
				break;
			case "damage":
				damage(new EntityDamageEvent(player, DamageCause.valueOf(words[2]), Double.parseDouble(words[3])));
				break;
			case "regain":
				if (!call(new EntityRegainHealthEvent(player, EntityRegainHealthEvent.RegainReason.valueOf(words[2]))).isCancelled()) {
					player.health = Math.min(20, player.health + 1);
				}
				break;
			case "food":
				if (!call(new FoodLevelChangeEvent()).isCancelled()) {
					player.food = Integer.parseInt(words[2]);
				}
				break;
			case "drop":
				if (!call(new PlayerDropItemEvent(player)).isCancelled() && player.getItemInHand() != null) {
					world.dropItemNaturally(player.getLocation(), player.getItemInHand());
					player.setItemInHand(null);
				}
				break;
			case "pickup":
				if (!call(new PlayerPickupItemEvent(player)).isCancelled()) {
					give(player, item(words));
				}
				break;
			case "invclick":
				call(new InventoryClickEvent());
				break;
			case "craft":
				CraftItemEvent craft = call(new CraftItemEvent(item(words)));
				if (!craft.isCancelled()) {
					give(player, craft.getCurrentItem());
				}
				break;
			case "weather":
				if (!call(new WeatherChangeEvent(world)).isCancelled()) {
					world.setStorm(!world.hasStorm());
				}
				break;
			case "portal":
				call(new PortalCreateEvent());
				break;
			case "unload":
				call(new ChunkUnloadEvent());
				break;
			case "ping":
				print("[motd] " + call(new ServerListPingEvent("A Minecraft Server")).getMotd());
				break;
			case "wait":
				// Runs the scheduler's ticks back to back with no real delay, 20 for each second
				// asked for, so "wait 3" gives 60 ticks; the server spaces its ticks 50 ms apart.
				for (int ticks = 20 * Integer.parseInt(words[1]); running && ticks > 0; ticks--) {
					scheduler.tick();
				}
				break;
			case "look":
				print(player.toString());
				break;
			case "block":
				print(block(world, words, 1).toString());
				break;
			case "biome":
				print("biome " + words[1] + " is " + BiomeBase.getBiomes()[Integer.parseInt(words[1])].id);
				break;
			case "world":
				print(world.toString());
				break;
			case "stop":
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "stop");
				break;
			default:
				print("unknown line: " + line);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			print("error: " + e);
		}
	}

	private static <T extends Event> T call(T event) {
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			// Prints "(cancelled)" for any cancelled event, which the server itself does not.
			print("(cancelled)");
		}
		return event;
	}

	private static Block block(World world, String[] words, int from) {
		return world.getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	/** The item "MATERIAL [amount [data]]" from the third word on. */
	private static ItemStack item(String[] words) {
		int amount = words.length > 3 ? Integer.parseInt(words[3]) : 1;
		return new ItemStack(Material.valueOf(words[2]), amount, (short) (words.length > 4 ? Integer.parseInt(words[4]) : 0));
	}

	private static void give(Player player, ItemStack item) {
		ItemStack[] items = player.getInventory().items;
		items[Arrays.asList(items).indexOf(null)] = item;
	}

	/** Takes the damage unless a listener cancelled it; at no health the player dies and drops all he has. */
	private static void damage(EntityDamageEvent event) {
		Player player = (Player) event.getEntity();
		// Health drops by the event's amount, and at zero or below the player is reset to 20
		// health where he stands, without the server's death screen and respawn.
		if (call(event).isCancelled() || (player.health -= event.getDamage()) > 0) {
			return;
		}
		List<ItemStack> drops = new ArrayList<>(Arrays.asList(player.getInventory().items));
		drops.removeIf(Objects::isNull);
		player.getInventory().clear();
		player.health = 20;
		for (ItemStack drop : call(new PlayerDeathEvent(player, drops)).getDrops()) {
			player.getWorld().dropItemNaturally(player.getLocation(), drop);
		}
		Bukkit.broadcastMessage(player.getName() + " died");
	}
}
