/*
 * Bukkit plugin that lets a player set or clear their own chat suffix with the suffix command,
 * doing the change by running a "pex user ... suffix" command as the server console. On enable it
 * registers itself as that command's executor and looks up a Vault Chat provider. Every reply is
 * built from config strings with '&' color codes translated and the configured prefix in front.
 */
package com.lanlarex.suffix;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Suffix extends JavaPlugin implements CommandExecutor {


	public void onEnable() {
		getCommand("suffix").setExecutor(this);
		// If no Chat provider is registered, the field stays null.
		RegisteredServiceProvider<Chat> chatProvider = getServer().getServicesManager().getRegistration(Chat.class);
		if (chatProvider != null) {
			chat = chatProvider.getProvider();
		}
	}

	private static Chat chat = null;

	
	/**
	 * Evaluated once when the plugin instance is constructed, before onEnable, so later config
	 * changes do not alter this prefix.
	 */
	String CHAT_PREFIX = ChatColor.translateAlternateColorCodes('&', getConfig().getString("suffixCommand.prefixMessage"));
	

	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("You must be a player to use this command.");
			return true;
		}
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("suffix")) {
			if(!player.hasPermission("command.suffix")) {
				String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.nopermMessage"));
				player.sendMessage(CHAT_PREFIX + noperm);
				return true;
			}

			if (args.length < 1) {
				String helpm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("suffixCommand.helpMessage"));
				player.sendMessage(CHAT_PREFIX + helpm);
				return true;
			}

			// Only a lone "remove" clears the suffix; "remove x" falls through and becomes the
			// suffix "remove x". The pair of quote characters passes an empty quoted value.
			if (args.length == 1 && args[0].equalsIgnoreCase("remove")) {
				getServer().dispatchCommand(getServer().getConsoleSender(), 
						"pex user " + player.getName() + " suffix " + "\"\"");
				String rsuffix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("suffixCommand.removedsuffix"));
				player.sendMessage(CHAT_PREFIX + rsuffix);
				return true;
			}

			// As with remove, "help" plus more words is treated as suffix text.
			if (args.length == 1 && args[0].equalsIgnoreCase("help")) {
				String header = ChatColor.translateAlternateColorCodes('&', getConfig().getString("suffixCommand.headerMessage"));
				String helpm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("suffixCommand.helpCommand"));
				String line1 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("suffixCommand.changeCommand"));
				String line2 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("suffixCommand.removeCommand"));
				player.sendMessage(CHAT_PREFIX + header);
				player.sendMessage(CHAT_PREFIX + helpm);
				player.sendMessage(CHAT_PREFIX + line1);
				player.sendMessage(CHAT_PREFIX + line2);
				return true;
			}


			String suffix = "";

			// Args are joined with leading spaces, then the first space is cut: ["&aPro","Gamer"]
			// gives "&aPro Gamer", then "§aPro Gamer". At least one arg exists here, so
			// substring(1) is in range.
			for (String arg : args) {
				suffix += (" " + arg);
			}

			suffix = suffix.substring(1, suffix.length());
			suffix = ChatColor.translateAlternateColorCodes('&', suffix);
			// Quotes are stripped so the suffix cannot end the quoted argument of the console
			// command early.
			suffix = suffix.replace("\"", "");

			// The appended gray code follows the suffix inside the quotes.
			getServer().dispatchCommand(getServer().getConsoleSender(), 
					"pex user " + player.getName() + " suffix " + "\"" + suffix + ChatColor.GRAY + "\"");
			String changed = ChatColor.translateAlternateColorCodes('&', getConfig().getString("suffixCommand.SuffixChange"));
			player.sendMessage(CHAT_PREFIX + changed);
			return true;

		}
		// Reached only for commands other than suffix; returning true suppresses Bukkit's usage
		// message.
		return true;

	}


}
