// Stand-in for the Bukkit 1.8.8 server.
package org.bukkit.event.world;

import org.bukkit.event.Event;

public class ChunkUnloadEvent extends Event {
}
