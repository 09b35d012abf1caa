// Stand-in for the Bukkit 1.8.8 server: rain starting or ending.
package org.bukkit.event.weather;

import org.bukkit.World;
import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {

	private final World world;

	public WeatherChangeEvent(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
