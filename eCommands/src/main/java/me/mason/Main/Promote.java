/*
 * Broadcasts a promotional message to every player, built from the command arguments, for senders
 * holding promote.use.
 */
package me.mason.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Promote implements CommandExecutor {
	 public Main main = Main.getInstance();

    public Promote(Main main) {
	}

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if ((cmd.getName().equalsIgnoreCase("promote")) || (cmd.getName().equalsIgnoreCase("bc"))) {
			String message = "";
			if (sender.hasPermission("promote.use")) {
				if(args.length > 0) {
					// Arguments are joined with a space after each one, so "buy now" becomes "buy
					// now " with a trailing space.
					for(int i = 0; i < args.length; i++) {
						message += args[i] + " ";
					}
					message = message.replace("&", "§");
					Bukkit.broadcastMessage(ChatColor.GOLD + "[ExampleCraftHCF]" + ChatColor.RED + " Has Decided to Promote Promote §e» " + message + " §7-§b");
					
					return true;
				}
				sender.sendMessage(ChatColor.RED + "Usage: /promote <message>");
				
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permissions to use /promote !");
			}
		}
		// Returning true on every path means Bukkit never prints the command's usage text, so the
		// usage and permission replies are sent by hand instead.
		return true;
	}		}
