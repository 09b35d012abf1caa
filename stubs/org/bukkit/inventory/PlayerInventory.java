// Stand-in for the Bukkit 1.8.8 server: a player's 36 slots; 0 to 8 are the hotbar.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {

	/** The server's own view of the slots. */
	public final ItemStack[] items = new ItemStack[36];

	public void clear() {
		Arrays.fill(items, null);
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	/** The filled slots, as slot=item. */
	@Override
	public String toString() {
		List<String> filled = new ArrayList<>();
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				filled.add(slot + "=" + items[slot]);
			}
		}
		return filled.toString();
	}
}
