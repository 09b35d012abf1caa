// Stand-in for the Bukkit 1.8.8 server: an item a player takes out of a crafting grid.
package org.bukkit.event.inventory;

import org.bukkit.inventory.ItemStack;

public class CraftItemEvent extends InventoryClickEvent {

	private ItemStack current;

	public CraftItemEvent(ItemStack current) {
		this.current = current;
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	public void setCurrentItem(ItemStack item) {
		current = item;
	}
}
