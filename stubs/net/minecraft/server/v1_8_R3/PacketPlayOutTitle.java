// Stand-in for the Bukkit 1.8.8 server: a title, a subtitle or the titles' times.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {

	public enum EnumTitleAction {
		TITLE, SUBTITLE, TIMES
	}

	private final EnumTitleAction action;
	private final IChatBaseComponent text;
	private final int stay;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
		this.action = action;
		this.text = text;
		// Fade times are ignored, unlike the real packet.
		this.stay = stay;
	}

	/** What the player sees: the text, or for TIMES how long the titles stay. */
	@Override
	public String toString() {
		return action == EnumTitleAction.TIMES ? "titles stay " + stay + " ticks" : action.name().toLowerCase() + ": " + text.getText();
	}
}
