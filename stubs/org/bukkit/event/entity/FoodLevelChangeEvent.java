// Stand-in for the Bukkit 1.8.8 server.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

/**
 * Has no food level, unlike Bukkit.
 */
public class FoodLevelChangeEvent extends Event {
}
