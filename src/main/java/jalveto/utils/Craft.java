package jalveto.utils;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A crafted wooden tool comes out as the stone tool of its kind.
 */
public class Craft implements Listener {

	@EventHandler
	public void onCraft(CraftItemEvent e) {
		String name = e.getCurrentItem().getType().name();
		// matches needs the whole name, so only the five wooden tools pass; WOOD_AXE becomes
		// STONE_AXE.
		if (name.matches("WOOD_(SWORD|SPADE|PICKAXE|AXE|HOE)")) {
			e.setCurrentItem(new ItemStack(Material.valueOf(name.replace("WOOD", "STONE")), e.getCurrentItem().getAmount()));
		}
	}
}
