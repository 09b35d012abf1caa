// Stand-in for the Bukkit 1.8.8 server: the server's player, with its handle.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {

	private final EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(String name, boolean op) {
		super(name, op);
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
