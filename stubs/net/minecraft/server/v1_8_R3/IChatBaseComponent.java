// Stand-in for the Bukkit 1.8.8 server: a chat text, read from its JSON form.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public interface IChatBaseComponent {

	String getText();

	class ChatSerializer {

		public static IChatBaseComponent a(String json) {
			Map<?, ?> component = new Yaml().load(json);
			return () -> (String) component.get("text");
		}
	}
}
