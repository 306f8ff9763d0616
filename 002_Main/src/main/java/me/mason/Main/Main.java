package me.mason.Main;

import org.bukkit.Server;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public final Server server = this.getServer();
    public final PluginManager pm = server.getPluginManager();


    public static Main main;

	public void onEnable()
	{
		getCommand("cc").setExecutor(new Clearchat(this));
		MuteChat muteChat = new MuteChat(this);
		getCommand("Mutechat").setExecutor(muteChat);
		getServer().getPluginManager().registerEvents(muteChat, this);
		getCommand("Broadcast").setExecutor(new Broadcast(this));
		getCommand("coords").setExecutor(new CoordsList());
		loadConfig();
		main = this;
	}

	public static Main getInstance()
	{
		return main;
	}

	public void loadConfig() {

		// The defaults are written only on first start, when the data folder doesn't exist yet.
		// saveConfig then creates the folder and config.yml.
		if (!this.getDataFolder().exists()) {
			this.getConfig().set("nethercoords", "300 300 300");
			this.getConfig().set("endcoords", "300 300 300");
			this.getConfig().set("border", "3000 x 3000");
			this.getConfig().set("koth1-name", "Custom koth1 name");
			this.getConfig().set("koth1-coords", "Custom koth1 coords");
			this.getConfig().set("koth2-name", "Custom koth2 name");
			this.getConfig().set("koth2-coords", "Custom koth2 coords");
			this.saveConfig();

		}
		else
		{
			// On later starts the coordinate keys keep their edited values, and only this key is
			// rewritten.
			this.getConfig().set("creators", "This plugin was created by ExampleNet //");
			this.saveConfig();
		}

	}

}
