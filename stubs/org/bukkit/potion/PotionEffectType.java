// Stand-in for the Bukkit 1.8.8 server.
package org.bukkit.potion;

public enum PotionEffectType {
	FAST_DIGGING, REGENERATION
}
