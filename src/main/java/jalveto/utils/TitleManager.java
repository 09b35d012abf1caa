package jalveto.utils;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.IChatBaseComponent.ChatSerializer;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Titles and the action bar, which Bukkit 1.8.8 has no API for, sent as the server's own packets.
 */
public class TitleManager {

	/**
	 * The title and subtitle fade in and out in half a second each and stay the given ticks.
	 */
	public static void sendTitle(Player p, String title, String subtitle, int stay) {
		PlayerConnection connection = ((CraftPlayer) p).getHandle().playerConnection;
		// TIMES goes first so the title and subtitle after it use these times: 10 ticks in, stay,
		// 10 ticks out.
		connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TIMES, null, 10, stay, 10));
		connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TITLE, text(title), 10, stay, 10));
		connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, text(subtitle), 10, stay, 10));
	}

	/**
	 * Chat type 2 puts the message on the action bar above the hotbar, not in the chat.
	 */
	public static void sendActionBar(Player p, String message) {
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutChat(text(message), (byte) 2));
	}

	private static IChatBaseComponent text(String text) {
		// The text goes into the JSON as it is, so it must hold no quote or backslash.
		return ChatSerializer.a("{\"text\":\"" + text + "\"}");
	}
}
