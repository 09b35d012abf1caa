// Stand-in for the Bukkit 1.8.8 server: a player's connection; each packet is printed as the player sees it.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;

public class PlayerConnection {

	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		Main.print("[" + player.getName() + "] " + packet);
	}
}
