package jalveto.players;

import jalveto.States;
import jalveto.uhcrun;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Keeps players from hurting each other until the DEATH state, and takes a dead player out of
 * the game.
 */
public class PlayerPvP implements Listener {

	private uhcrun main;

	public PlayerPvP(uhcrun main) {
		this.main = main;
	}

	@EventHandler
	public void onHit(EntityDamageByEntityEvent e) {
		// Only a hit whose damager is itself a player is cancelled, and only outside DEATH.
		if (e.getEntity() instanceof Player && e.getDamager() instanceof Player && !States.isState(States.DEATH)) {
			e.setCancelled(true);
		}
	}

	/**
	 * The dead player leaves PlayersList, becomes a spectator and drops his head, then the win
	 * check runs.
	 */
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player player = e.getEntity();
		// The removal comes before the win check below, so the dead player no longer counts.
		main.PlayersList.remove(player);
		player.setGameMode(GameMode.SPECTATOR);
		// Data 3 is the player head; the owner set below gives it the dead player's face.
		ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) head.getItemMeta();
		meta.setOwner(player.getName());
		head.setItemMeta(meta);
		// Added to the death drops, so the head falls where the player died.
		e.getDrops().add(head);
		new PlayerWin(main).check();
	}
}
