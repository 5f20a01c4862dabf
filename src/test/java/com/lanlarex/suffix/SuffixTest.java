/*
 * Drives the plugin through the stub server's main with scripted commands and checks the captured
 * standard output.
 */
package com.lanlarex.suffix;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class SuffixTest {

	@Test
	public void runsEachJob() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// The first argument names the operator: al holds every permission, bo holds none, and
		// console is the console sender.
		Server.main(new String[] {"al", "al suffix &aHi \"you", "al suffix remove", "al suffix", "al suffix help", "bo suffix", "console suffix"});
		// The expected text writes the section sign as &, and replace converts it.
		assertEquals("""
				/pex user al suffix "&aHi you&7"
				&6[Suffix] &aSuffix set.
				/pex user al suffix ""
				&6[Suffix] &aSuffix removed.
				&6[Suffix] &7See /suffix help
				&6[Suffix] &6Help
				&6[Suffix] &e/suffix help
				&6[Suffix] &e/suffix <text>
				&6[Suffix] &e/suffix remove
				&6[Suffix] &cNo permission.
				You must be a player to use this command.
				""".replace('&', '\u00a7'), out.toString("UTF-8"));
	}
}
