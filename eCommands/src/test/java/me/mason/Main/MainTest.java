/*
 * Loads the plug-in's compiled classes through Server.run in a fresh temporary folder, feeds it
 * scripted lines and captures everything printed. Input lines grant a permission (perm NAME node),
 * move a player (tp NAME x y z), or have a player or the console type text (NAME: text). Every
 * message a sender gets is printed as NAME <- text, and received picks one sender's messages out
 * in order for exact comparison, colour codes included.
 */
package me.mason.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the stand-in server on the plug-in's classes in a fresh folder and feeds it lines. */
class MainTest {
	/**
	 * This is the exact file text after a first enable, with keys in the order loadConfig sets
	 * them, because the configuration keeps insertion order and dumps block-style YAML.
	 */
	private static final String DEFAULTS = """
			nethercoords: 300 300 300
			endcoords: 300 300 300
			border: 3000 x 3000
			koth1-name: Custom koth1 name
			koth1-coords: Custom koth1 coords
			koth2-name: Custom koth2 name
			koth2-coords: Custom koth2 coords
			teamspeakip: ts.myip.com
			website: www.pornhub.com
			Worldborder2: 3000 x 3000
			mapkit: Protection 1, Sharpness 2
			fhelp: Do /f help to get help
			""";
	/**
	 * Only nethercoords changes, so a later "Nether Koth: §91 2 3" shows that the file was read
	 * again.
	 */
	private static final String EDITED = DEFAULTS.replace("nethercoords: 300 300 300", "nethercoords: 1 2 3");

	@TempDir
	Path folder;

	private List<String> run(BufferedReader input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server.run(folder.toFile(), new PrintStream(out, true, StandardCharsets.UTF_8), new File("target/classes"), input);
		return out.toString(StandardCharsets.UTF_8).lines().toList();
	}

	private List<String> run(String... lines) throws Exception {
		return run(new BufferedReader(new StringReader(String.join("\n", lines))));
	}

	/** What NAME received, in order. */
	private static List<String> received(List<String> output, String name) {
		// Strips the name and the four characters of " <- "; for example "Steve <- hi" gives "hi".
		return output.stream().filter(l -> l.startsWith(name + " <- ")).map(l -> l.substring(name.length() + 4)).toList();
	}

	@Test
	void enableWritesDefaultsOnceThenKeepsEdits() throws Exception {
		// With no input lines the plug-in is only enabled and disabled, and since the data folder
		// does not exist yet, the defaults are written.
		run();
		Path config = folder.resolve("plugins/eCommands/config.yml");
		assertEquals(DEFAULTS, Files.readString(config));
		Files.writeString(config, EDITED);
		// The folder now exists, so enabling keeps the edited value and appends the creators key
		// after the loaded ones.
		run();
		assertEquals(EDITED + "creators: This plugin was created by Sam ExampleCraft network //\n", Files.readString(config));
	}

	@Test
	void clearChatNeedsPermissionThenClearsForAll() throws Exception {
		List<String> out = run("perm Steve clearchat.use", "Alex: /cc", "Steve: /cc");
		// Clearing sends 201 blank lines and then the announcement to every player, including the
		// one who was refused.
		List<String> cleared = new ArrayList<>(Collections.nCopies(201, ""));
		cleared.add("§6[ExampleNet]§c Chat has been cleared by §bSteve");
		assertEquals(cleared, received(out, "Steve"));
		// Alex's refusal comes first because Alex typed /cc before Steve.
		cleared.add(0, "§c You have no permission to perform this command.");
		assertEquals(cleared, received(out, "Alex"));
	}

	@Test
	void muteChatBlocksPlayersWithoutChatTalkUntilToggledBack() throws Exception {
		// mutedAll is static and another run may leave it set, so it is cleared first and restored
		// in finally.
		boolean before = MuteChat.mutedAll;
		MuteChat.mutedAll = false;
		try {
			// Only Mod holds chat.talk, so Steve's first /mutechat changes nothing, and while the
			// chat is muted Steve's line is refused and reaches no one, but Mod still talks.
			List<String> out = run("perm Mod chat.talk", "Steve: /mutechat", "Steve: hello", "Mod: /mutechat", "Steve: quiet?",
					"Mod: still here", "Mod: /mutechat", "Steve: back");
			assertEquals(List.of("<Steve> hello", "§eThe chat has been muted by Mod", "§cThe chat is currently muted!",
					"<Mod> still here", "§eThe chat has been unmuted by Mod", "<Steve> back"), received(out, "Steve"));
			assertEquals(List.of("<Steve> hello", "§eThe chat has been muted by Mod", "<Mod> still here",
					"§eThe chat has been unmuted by Mod", "<Steve> back"), received(out, "Mod"));
		} finally {
			MuteChat.mutedAll = before;
		}
	}

	@Test
	void broadcastAnnouncesWithColourCodes() throws Exception {
		// Alex is refused but still receives Steve's broadcast, and &a arrives as §a.
		List<String> out = run("perm Steve broadcast.use", "Alex: /broadcast hi", "Steve: /broadcast", "Steve: /broadcast &ahello all");
		assertEquals(List.of("§cUsage: /broadcast <message>", "§6[Broadcast] §ahello all"), received(out, "Steve"));
		assertEquals(List.of("§cYou do not have permissions to use /broadcast !", "§6[Broadcast] §ahello all"), received(out, "Alex"));
	}

	@Test
	void promoteAnnouncesWithColourCodes() throws Exception {
		List<String> out = run("perm Steve promote.use", "Alex: /promote hi", "Steve: /promote", "Steve: /promote &ahello all");
		String promoted = "§6[ExampleCraftHCF]§c Has Decided to Promote Promote §e» §ahello all  §7-§b";
		assertEquals(List.of("§cUsage: /promote <message>", promoted), received(out, "Steve"));
		assertEquals(List.of("§cYou do not have permissions to use /promote !", promoted), received(out, "Alex"));
	}

	@Test
	void coordsShowsConfigAndOwnLocationToPlayersWithPermission() throws Exception {
		// Coordinates print as doubles, so tp to 1 2 3.5 shows X=1.0, Y=2.0, Z=3.5, and the
		// console gets no reply at all.
		List<String> out = run("perm Steve Main.coords", "tp Steve 1 2 3.5", "Steve: /coords", "Alex: /coords", "console: /coords");
		assertEquals(List.of("The current map coords are: ", "Nether Koth: §9300 300 300", "End Koth: §9300 300 300",
				"World Border: §93000 x 3000", "Koth Custom koth1 name: §9Custom koth1 coords",
				"Koth Custom koth2 name: §9Custom koth2 coords", "Your coords: X=1.0, Y=2.0, Z=3.5"), received(out, "Steve"));
		assertEquals(List.of("§cyou dont have perms for this command!"), received(out, "Alex"));
		assertEquals(List.of(), received(out, "console"));
	}

	@Test
	void commandsReloadRereadsEditedConfig() throws Exception {
		Path config = folder.resolve("plugins/eCommands/config.yml");
		String lines = "perm Steve Main.coords\nSteve: /commandsreload\nconsole: /commandsreload\nSteve: /coords";
		// The config is rewritten as the console's line is read, after Steve's refused reload and
		// before the console's, so the last /coords shows the new value only if the file is
		// re-read.
		List<String> out = run(new BufferedReader(new StringReader(lines)) {
			@Override
			public String readLine() throws IOException {
				String line = super.readLine();
				if ("console: /commandsreload".equals(line)) {
					Files.writeString(config, EDITED);
				}
				return line;
			}
		});
		assertEquals(List.of("§cyou dont have perms", "The current map coords are: ", "Nether Koth: §91 2 3"),
				received(out, "Steve").subList(0, 3));
		assertEquals(List.of("§eReloaded the config for core."), received(out, "console"));
	}

	@Test
	void helpNamesShowInfoInsteadButOnlyOnExactMatch() throws Exception {
		List<String> info = List.of("§cts.myip.com: §9ts.myip.com", "§cWebsite: §9www.pornhub.com", "§cWorld Border: §93000 x 3000",
				"§cmapkit §9Protection 1, Sharpness 2", "§cDo /f help §9Do /f help to get help");
		List<String> expected = new ArrayList<>(info);
		expected.addAll(info);
		expected.add("Unknown command.");
		// /help and /PL each give the five lines, while /help 2 is not an exact match and falls
		// through to the server as an unknown command.
		assertEquals(expected, received(run("Steve: /help", "Steve: /PL", "Steve: /help 2"), "Steve"));
	}
}
