package me.mason.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MuteChat implements CommandExecutor, Listener {
	/**
	 * Static, so every instance shares one mute state. It starts unmuted whenever the class loads
	 * and stays set until toggled.
	 */
	public static volatile boolean mutedAll = false;

	public Main main = Main.getInstance();

	public MuteChat(Main main) {

	}

	//Handles chat messages
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e)
	{

		//Gets the player who sent the chat message
		Player pl = e.getPlayer();

		//If the chat is muted and they dont have permission, it stops them from chat
		if (mutedAll)
		{
			// The same chat.talk permission exempts a player from the mute here and is also needed
			// to toggle it.
			if(!pl.hasPermission("chat.talk")) {
				// Cancelling stops the message from reaching any recipient, so only the sender
				// sees the notice below.
				e.setCancelled(true);
				pl.sendMessage(ChatColor.RED + "The chat is currently muted!");
			}
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return true;
		}
		Player player = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("mutechat")) {

			//If the person doing the command doesnt have perms, doesnt work
			if(!player.hasPermission("chat.talk"))
			{
				// Players without chat.talk get no reply and the mute state stays unchanged.
				return true;
			}

			//If the chat is muted, then unmute it globally.
			if (mutedAll)
			{
				mutedAll = false;
				Bukkit.broadcastMessage(ChatColor.YELLOW + "The chat has been unmuted by " + player.getDisplayName());

			}
			//If the chat is unmuted, mute it globally.
			else
			{
				mutedAll = true;
				Bukkit.broadcastMessage(ChatColor.YELLOW + "The chat has been muted by " + player.getDisplayName());
			}

		}

		return true;
	}

}
