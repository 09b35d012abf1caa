// Stand-in for the Bukkit 1.8.8 server: a scheduled task.
package org.bukkit.scheduler;

public interface BukkitTask {

	int getTaskId();
}
