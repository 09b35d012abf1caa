// Stand-in for the Bukkit 1.8.8 server: a world's border.
package org.bukkit;

public class WorldBorder {

	private double x, z, size = 60000000;

	public void setCenter(double x, double z) {
		this.x = x;
		this.z = z;
	}

	public double getSize() {
		return size;
	}

	public void setSize(double size) {
		this.size = size;
	}

	@Override
	public String toString() {
		return size + " at " + x + "," + z;
	}
}
