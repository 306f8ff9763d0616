/*
 * Answers the coords command for players holding Main.coords by sending five config-driven
 * location lines, then the player's own position. Non-player senders get no reply, and every path
 * returns true.
 */
package me.mason.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoordsList implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

		if (cmd.getName().equalsIgnoreCase("coords")){
			//Only players can use this command.
			if (!(sender instanceof Player)) {
				// Console and other non-player senders get no message, since the position lookup
				// below needs a Player.
				return true;
			}
			Player p = (Player) sender;

			if (!p.hasPermission("Main.coords")){
				p.sendMessage(ChatColor.RED + "you dont have perms for this command!");
				return true;
			}

			//Now gets the messages from config file.

			p.sendMessage("The current map coords are: ");
			// getString returns null for a missing key, and string concatenation prints that as
			// the text null.
			p.sendMessage("Nether Koth: " + ChatColor.BLUE + Main.getInstance().getConfig().getString("nethercoords"));
			p.sendMessage("End Koth: " + ChatColor.BLUE + Main.getInstance().getConfig().getString("endcoords"));
			p.sendMessage("World Border: " + ChatColor.BLUE + Main.getInstance().getConfig().getString("border"));
			// Each koth line joins two keys, such as koth1-name for the label and koth1-coords for
			// the value.
			p.sendMessage("Koth " + Main.getInstance().getConfig().getString("koth1-name") + ": " + ChatColor.BLUE + Main.getInstance().getConfig().getString("koth1-coords"));
			p.sendMessage("Koth " + Main.getInstance().getConfig().getString("koth2-name") + ": " + ChatColor.BLUE + Main.getInstance().getConfig().getString("koth2-coords"));

			//Prints coords of player
			p.sendMessage("Your coords: X=" + p.getLocation().getX() + ", Y=" + p.getLocation().getY() + ", Z=" + p.getLocation().getZ());
		}
		return true;

	}

}
