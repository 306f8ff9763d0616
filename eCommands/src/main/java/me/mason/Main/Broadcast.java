/*
 * Runs /broadcast: a permitted sender's words go to the server in gold, and anyone else gets a red
 * usage or permission message.
 */
package me.mason.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Broadcast implements CommandExecutor {

    public Broadcast(Main main) {
	}

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if (cmd.getName().equalsIgnoreCase("broadcast")) {
			if (sender.hasPermission("broadcast.use")) {
				if(args.length > 0) {
					// Words are joined by single spaces and & becomes §, so "&cHi all" goes out as
					// "§6[Broadcast] §cHi all".
					Bukkit.broadcastMessage(ChatColor.GOLD + "[Broadcast] " + String.join(" ", args).replace("&", "§"));
					return true;
				}
				sender.sendMessage(ChatColor.RED + "Usage: /broadcast <message>");
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permissions to use /broadcast !");
			}
		}
		// Returning true on every path means the caller never adds its own usage line.
		return true;
	}
}
