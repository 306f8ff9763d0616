/*
 * Rereads the plugin config from disk for senders holding core.reload.
 */
package me.mason.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadConfig implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    	if (cmd.getName().equalsIgnoreCase("commandsreload")) {
        if(!sender.hasPermission("core.reload")) {
        	sender.sendMessage(ChatColor.RED + "you dont have perms");
        	return true;
        }
            sender.sendMessage(ChatColor.YELLOW + "Reloaded the config for core.");
            // The reply is sent before the reload runs. reloadConfig replaces the in-memory values
            // with the file's contents, so changes made through set but not saved are lost.
            Main.getInstance().reloadConfig();
    	}
        return true;
    }
}
