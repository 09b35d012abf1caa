// Stand-in for the Bukkit 1.8.8 server: runs the repeating tasks on the server's ticks. Task ids start at 1.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final Map<Integer, BukkitRunnable> tasks = new TreeMap<>();
	private int lastId;
	private long now;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return new BukkitRunnable() {
			public void run() {
				task.run();
			}
		}.runTaskTimer(plugin, delay, period).getTaskId();
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	int add(BukkitRunnable task, long delay) {
		task.next = now + delay;
		tasks.put(++lastId, task);
		return lastId;
	}

	/** The server's tick: runs each task that is due and still scheduled. */
	public void tick() {
		now++;
		for (BukkitRunnable task : new ArrayList<>(tasks.values())) {
			if (tasks.get(task.id) == task && task.next <= now) {
				task.next += task.period;
				task.run();
			}
		}
	}
}
