// Stand-in for the Bukkit 1.8.8 server: a plug-in.
package org.bukkit.plugin;

public interface Plugin {
}
