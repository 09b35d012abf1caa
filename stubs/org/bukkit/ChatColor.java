// Stand-in for the Bukkit 1.8.8 server: a colour code.
package org.bukkit;

public enum ChatColor {
	RED;

	@Override
	public String toString() {
		return "§c";
	}
}
