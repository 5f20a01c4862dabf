// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	GRAY;

	public String toString() {
		return "\u00a77";
	}

	public static String translateAlternateColorCodes(char altChar, String text) {
		// Unlike Bukkit, uppercase codes stay untranslated here.
		return text.replaceAll(Pattern.quote("" + altChar) + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
