// Stand-in for Bukkit's JavaPlugin: reads config.yml when made.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	/**
	 * This reads the classpath resource only, whereas Bukkit reads the data-folder file.
	 */
	private final Server.Config config = new Server.Config("config.yml");

	public abstract void onEnable();

	public Server getServer() {
		return Server.SERVER;
	}

	public Command getCommand(String name) {
		return getServer().getCommand(name);
	}

	public Server.Config getConfig() {
		return config;
	}
}
