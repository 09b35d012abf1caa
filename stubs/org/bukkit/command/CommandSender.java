// Stand-in for the Bukkit 1.8.8 server: who sends a command.
package org.bukkit.command;

/**
 * Empty here; Bukkit's sender has sendMessage and permission methods.
 */
public interface CommandSender {
}
