// Stand-in for Bukkit's JavaPlugin: what a plug-in's main class calls, backed by the stand-in server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	// Set before the subclass's own field initialisers run, so they may call getServer().
	private final Server server = Bukkit.getServer();
	private FileConfiguration config;

	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public Logger getLogger() {
		return server.getLogger();
	}

	public File getDataFolder() {
		return server.getPluginFolder();
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void saveConfig() {
		getDataFolder().mkdirs();
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			getLogger().severe("Could not save config.yml: " + e);
		}
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		File file = new File(getDataFolder(), "config.yml");
		try {
			if (file.exists()) {
				config.load(file);
			}
		} catch (IOException e) {
			getLogger().severe("Could not load config.yml: " + e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
