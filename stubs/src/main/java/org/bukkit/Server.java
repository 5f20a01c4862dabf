// Stand-in for the Bukkit server, and its start.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public static final Server SERVER = new Server();
	private final Map<String, Command> commands = new HashMap<>();

	public Command getCommand(String name) {
		return commands.computeIfAbsent(name, Command::new);
	}

	public Server getServicesManager() {
		return this;
	}

	// No chat plugin runs here, so Vault registers no service.
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return null;
	}

	public CommandSender getConsoleSender() {
		return System.out::println;
	}

	// A command not registered here, such as PermissionsEx's, is printed.
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if (command == null) {
			System.out.println("/" + line);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	// YAML read by dotted path.
	public static class Config {

		private final Object yaml;

		public Config(String resource) {
			yaml = new Yaml().load(Server.class.getResourceAsStream("/" + resource));
		}

		public String getString(String path) {
			Object value = yaml;
			for (String key : path.split("\\.")) {
				value = ((Map<?, ?>) value).get(key);
			}
			return (String) value;
		}
	}

	// Arguments: the operator, then "NAME COMMAND" lines; NAME console is the console.
	public static void main(String[] args) throws Exception {
		String main = new Config("plugin.yml").getString("main");
		((JavaPlugin) Class.forName(main).getConstructor().newInstance()).onEnable();
		for (int i = 1; i < args.length; i++) {
			String[] run = args[i].split(" ", 2);
			CommandSender sender = run[0].equals("console") ? SERVER.getConsoleSender() : new Player(run[0], run[0].equals(args[0]));
			SERVER.dispatchCommand(sender, run[1]);
		}
	}
}
