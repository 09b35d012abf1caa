// Stand-in for the Bukkit 1.8.8 server: an event; the stand-in keeps the cancelled flag here for every event.
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
