// Stand-in for the Bukkit 1.8.8 server: the server, as a plug-in sees it.
package org.bukkit;

import java.io.File;

public interface Server {

	File getWorldContainer();
}
