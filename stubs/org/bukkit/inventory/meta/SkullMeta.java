// Stand-in for the Bukkit 1.8.8 server: a head's owner.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

	private String owner;

	public void setOwner(String owner) {
		this.owner = owner;
	}

	@Override
	public String toString() {
		return "head of " + owner;
	}
}
