// Stand-in for the Bukkit 1.8.8 server: the 16 dye colours, in the order of their wool data.
package org.bukkit;

public enum DyeColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

	public byte getWoolData() {
		return (byte) ordinal();
	}
}
