// Stand-in for the Bukkit 1.8.8 server: a packet the server sends a client.
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
