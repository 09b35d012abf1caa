// Stand-in for the Bukkit 1.8.8 server: an online player, kept in memory; what he is sent is printed.
package org.bukkit.entity;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.Main;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Entity {

	private final String name;
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new TreeMap<>();
	/**
	 * Every player starts at 0.5, 61, 0.5 of the first world, not at the world's spawn point as on
	 * the server.
	 */
	private Location location = new Location(Bukkit.getWorlds().get(0), 0.5, 61, 0.5);
	private GameMode gameMode = GameMode.SURVIVAL;
	private Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
	private int level;
	/** The server's own state of the player: health, food level and the hotbar slot in hand. */
	public double health = 20;
	public int food = 20, held;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.items[held];
	}

	public void setItemInHand(ItemStack item) {
		inventory.items[held] = item;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public void sendMessage(String message) {
		Main.print("[" + name + "] " + message);
	}

	public void kickPlayer(String message) {
		// The kick message is ignored here, whereas the server shows it to the kicked player.
		Main.print("[" + name + "] kicked");
		Main.quit(this);
	}

	@Override
	public String toString() {
		return name + " " + gameMode + " at " + location + " health " + health + " food " + food + " level " + level
				+ " inventory " + inventory + " effects " + effects.values() + " sidebar " + scoreboard;
	}
}
