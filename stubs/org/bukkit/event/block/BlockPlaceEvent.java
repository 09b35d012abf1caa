// Stand-in for the Bukkit 1.8.8 server.
package org.bukkit.event.block;

import org.bukkit.event.Event;

/**
 * Has no block or player, unlike Bukkit.
 */
public class BlockPlaceEvent extends Event {
}
