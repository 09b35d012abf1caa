// Stand-in for the Bukkit 1.8.8 server: a task that schedules and cancels itself.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable, BukkitTask {

	int id;
	long next, period;

	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		this.period = period;
		id = Bukkit.getScheduler().add(this, delay);
		return this;
	}

	public void cancel() {
		Bukkit.getScheduler().cancelTask(id);
	}

	@Override
	public int getTaskId() {
		return id;
	}
}
