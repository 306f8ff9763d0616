/*
 * Plugin entry point: on enable it binds command names to their executors, registers the mute and
 * help listeners, writes config values, and publishes itself through a static instance that other
 * classes read via getInstance.
 */
package me.mason.Main;

import org.bukkit.Server;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public final Server server = this.getServer();
	public final PluginManager pm = this.server.getPluginManager();
    public static Main main;

	@Override
	public void onEnable() {
		// Each command name must be declared in the plugin descriptor, because getCommand returns
		// null otherwise.
		getCommand("cc").setExecutor(new Clearchat(this));
		MuteChat muteChat = new MuteChat(this);
		getCommand("Mutechat").setExecutor(muteChat);
		getServer().getPluginManager().registerEvents(muteChat, this);
		getCommand("Broadcast").setExecutor(new Broadcast(this));
		getCommand("coords").setExecutor(new CoordsList());
		getCommand("promote").setExecutor(new Promote(this));
		getCommand("commandsreload").setExecutor(new ReloadConfig());
		 loadConfig();
		getLogger().info("eCommands has been enabled without bugs");
        // Help and ReloadConfig call getInstance only when an event or command arrives, so setting
        // the instance here is early enough for them.
        main = this;
        pm.registerEvents(new Help(), this);
    }
		
        
	
	@Override
	public void onDisable() {
		
	}

    public static Main getInstance() {
        return main;
    }
    public void loadConfig(){
        // Defaults are written only when the data folder is missing, as on a first run. On later
        // runs only the creators key is set and saved, and the other values stay as the file has
        // them.
        if(!getDataFolder().exists()){
            getConfig().set("nethercoords", "300 300 300");
            getConfig().set("endcoords", "300 300 300");
            getConfig().set("border", "3000 x 3000");
            getConfig().set("koth1-name", "Custom koth1 name");
            getConfig().set("koth1-coords", "Custom koth1 coords");
            getConfig().set("koth2-name", "Custom koth2 name");
            getConfig().set("koth2-coords", "Custom koth2 coords");
            getConfig().set("teamspeakip", "ts.myip.com");
            getConfig().set("website", "www.pornhub.com");
            getConfig().set("Worldborder2", "3000 x 3000");
            getConfig().set("mapkit", "Protection 1, Sharpness 2");
            getConfig().set("fhelp", "Do /f help to get help");
            saveConfig();
        } else {
        	getConfig().set("creators", "This plugin was created by Sam ExampleCraft network //");
        	saveConfig();
        }
    }
}
