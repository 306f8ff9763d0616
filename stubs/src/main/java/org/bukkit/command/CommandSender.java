// Stand-in for Bukkit's CommandSender, used as the console: it holds every permission and prints
// what it is sent as "NAME <- text".
package org.bukkit.command;

import java.io.PrintStream;

public class CommandSender {
	private final String name;
	private final PrintStream out;

	public CommandSender(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		out.println(name + " <- " + message);
	}

	public boolean hasPermission(String node) {
		return true;
	}
}
