package jalveto.utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Right-clicking with a head in hand uses one head and gives Regeneration II for 5 seconds.
 */
public class SkullRegen implements Listener {

	@EventHandler
	public void onUse(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack head = p.getItemInHand();
		// Only RIGHT_CLICK_AIR and RIGHT_CLICK_BLOCK get through; left clicks keep their normal
		// effect.
		if (head == null || head.getType() != Material.SKULL_ITEM || !e.getAction().name().startsWith("RIGHT")) {
			return;
		}
		// Cancelled so the head is not placed as a block.
		e.setCancelled(true);
		head.setAmount(head.getAmount() - 1);
		// At zero the hand is emptied rather than left holding a stack of none.
		p.setItemInHand(head.getAmount() > 0 ? head : null);
		// 100 ticks is 5 seconds, and amplifier 1 is level II.
		p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));
	}
}
