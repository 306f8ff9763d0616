// Stand-in for a Bukkit server, not the real one: loads one plug-in (its jar or classes folder),
// enables it, then runs the lines of its input as README.md tells. Its folder is the server's.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final PrintStream out;
	private final Logger logger = Logger.getAnonymousLogger();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final CommandSender console;
	private String name;

	private Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		console = new CommandSender("console", out);
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				out.println("[" + record.getLevel() + "] " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	/** Usage: java -jar stubs.jar PLUGIN.jar, in the server's folder. */
	public static void main(String[] args) throws Exception {
		run(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8),
				new File(args[0]), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	public static void run(File folder, PrintStream out, File plugin, BufferedReader input) throws Exception {
		Server server = new Server(folder, out);
		Bukkit.server = server;
		JavaPlugin main = server.load(plugin);
		for (String line; (line = input.readLine()) != null && !line.trim().equals("stop");) {
			server.handle(line.trim());
		}
		server.logger.info("Disabling " + server.name);
		main.onDisable();
	}

	private JavaPlugin load(File plugin) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { plugin.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		name = (String) description.get("name");
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(command.toString().toLowerCase(), new PluginCommand(command.toString()));
		}
		logger.info("Loading " + name + " v" + description.get("version"));
		JavaPlugin main = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		logger.info("Enabling " + name);
		main.onEnable();
		return main;
	}

	private void handle(String line) throws ReflectiveOperationException {
		String[] words = line.split(" +");
		int colon = line.indexOf(':');
		if (words[0].equals("perm") && words.length == 3) {
			player(words[1]).addPermission(words[2]);
		} else if (words[0].equals("tp") && words.length == 5) {
			player(words[1]).teleport(new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4])));
		} else if (colon > 0 && line.substring(0, colon).equals("console")) {
			dispatch(console, line.substring(colon + 1).trim());
		} else if (colon > 0) {
			chat(player(line.substring(0, colon)), line.substring(colon + 1).trim());
		} else if (!line.isEmpty()) {
			logger.warning("Not understood: " + line);
		}
	}

	private Player player(String name) {
		return players.computeIfAbsent(name, n -> {
			logger.info(n + " joined the game");
			return new Player(n, out);
		});
	}

	private void chat(Player player, String text) throws ReflectiveOperationException {
		boolean command = text.startsWith("/");
		PlayerEvent event = command ? new PlayerCommandPreprocessEvent(player, text) : new AsyncPlayerChatEvent(player, text);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			return;
		}
		if (command) {
			dispatch(player, text);
		} else {
			// Every player and the console get the line as typed, with no recipients list or
			// format, unlike Bukkit, which sends it through the event's format to its recipients.
			broadcast("<" + player.getName() + "> " + text);
		}
	}

	private void dispatch(CommandSender sender, String text) {
		String[] words = text.replaceFirst("^/", "").split(" +");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/**
	 * No permission is checked here, unlike Bukkit.broadcastMessage, which reaches only holders of
	 * bukkit.broadcast.user.
	 */
	void broadcast(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Logger getLogger() {
		return logger;
	}

	public File getPluginFolder() {
		return new File(folder, "plugins/" + name);
	}
}
