// Stand-in for the Bukkit 1.8.8 server: a thing in a world.
package org.bukkit.entity;

/**
 * A class here; Bukkit's Entity is an interface.
 */
public class Entity {
}
