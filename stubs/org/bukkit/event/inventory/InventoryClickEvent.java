// Stand-in for the Bukkit 1.8.8 server.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;

public class InventoryClickEvent extends Event {
}
