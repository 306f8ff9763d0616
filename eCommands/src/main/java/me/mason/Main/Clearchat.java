/*
 * Handles the cc command: a sender with clearchat.use gets 201 blank broadcast lines followed by a
 * notice naming them, while others get a refusal.
 */
package me.mason.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Clearchat implements CommandExecutor{
	public Main main = Main.getInstance();
	/**
	 * The passed Main is not used; the field above takes its value from Main.getInstance()
	 * instead.
	 */
	public Clearchat(Main main) {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String args[]) {
		if(command.getName().equalsIgnoreCase("cc")) {
			if(sender.hasPermission("clearchat.use")) {
			//Push old messages out of view with empty lines
			for(int i = 0; i<=200; i++)
			{
			// The loop runs i from 0 through 200 inclusive, so 201 empty lines are broadcast.
			Bukkit.broadcastMessage("");
			}

			Bukkit.broadcastMessage(ChatColor.GOLD + "[ExampleNet]" + ChatColor.RED + " Chat has been cleared by " + ChatColor.AQUA +  sender.getName());
			return true;
			}
			else
				//NOPERMS
			{
            sender.sendMessage(ChatColor.RED + " You have no permission to perform this command.");
            return true;
			}
        }
    // Commands other than cc also return true, so Bukkit never shows a usage message from here.
    return true;

 }
}
