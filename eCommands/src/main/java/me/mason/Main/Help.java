/*
 * Intercepts each player command before dispatch, and when the whole message is one of a fixed set
 * of help, plugin-list and version commands, it replies with info lines read from the plugin
 * config and cancels the command.
 */
package me.mason.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Help implements Listener {
	@EventHandler
	public void onHelpView(PlayerCommandPreprocessEvent event) {
		String[] disabledStrings = { "help", "plugins", "pl", "a", "about", "?", "ver", "bukkit:ver", "bukkit:pl",
				"bukkit:plugins", "bukkit:a", "bukkit:?" };
		for(String cmd : disabledStrings) {
			// The whole message is compared, so "/help 2" does not match and passes through, while
			// case is ignored, so "/HELP" matches.
			if(event.getMessage().equalsIgnoreCase("/" + cmd)) {
				event.getPlayer()
						.sendMessage(ChatColor.RED + "ts.myip.com: " + ChatColor.BLUE + Main.getInstance().getConfig().getString("teamspeakip"));
                event.getPlayer()
                        .sendMessage(ChatColor.RED + "Website: " + ChatColor.BLUE + Main.getInstance().getConfig().getString("website"));
                event.getPlayer()
                        .sendMessage(ChatColor.RED + "World Border: " + ChatColor.BLUE + Main.getInstance().getConfig().getString("Worldborder2"));
                event.getPlayer()
                        .sendMessage(ChatColor.RED + "mapkit " + ChatColor.BLUE + Main.getInstance().getConfig().getString("mapkit"));
                event.getPlayer()
                        .sendMessage(ChatColor.RED + "Do /f help " + ChatColor.BLUE + Main.getInstance().getConfig().getString("fhelp"));
				// Cancelling stops the server's own handler from also answering.
				event.setCancelled(true);
		}
	}
	
	}
}
