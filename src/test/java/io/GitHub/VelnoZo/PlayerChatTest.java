/*
 * Drives the plugin end to end through the stub Server: typed lines become chat or commands, and
 * stdout is captured so that each reply is compared as text. Players who spoke in one test stay
 * online for later ones, and the mute list carries over, so tests that need a player make them
 * speak first.
 */
package io.GitHub.VelnoZo;

import static org.junit.Assert.*;

import io.GitHub.VelnoZo.config.ChannelsConfig;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

// The plugin's statics are set once, so the tests share one server.
public class PlayerChatTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	static Server server;

	@BeforeClass
	public static void start() throws Exception {
		// Swapped in before the server starts, so every println from the stubs lands in out.
		System.setOut(new PrintStream(out));
		// Steve is the only op, so in the stub he alone passes hasPermission.
		server = new Server(folder.getRoot(), "Steve");
	}

	/**
	 * Clears the buffer first so only this line's output is returned; several replies come back
	 * joined by newlines.
	 */
	static String run(String line) {
		out.reset();
		server.run(line);
		return out.toString().trim();
	}

	/**
	 * Resolves a file in the data folder, which these tests expect to be named PlayerChat.
	 */
	static Path file(String name) { return new File(folder.getRoot(), "PlayerChat/" + name).toPath(); }

	@Test
	public void firstStartWritesDefaultFiles() throws Exception {
		assertTrue(new String(Files.readAllBytes(file("channels.yml"))).contains("  default:"));
		assertTrue(new String(Files.readAllBytes(file("nicknames.yml"))).contains("ExamplePlayer:"));
	}

	@Test
	public void muteTogglesOnlinePlayerFoundByPartOfName() {
		// Alex must speak once to be online before the prefix lookup can turn al into Alex.
		run("Alex hello");
		assertEquals("[to Steve] You have muted Alex.", run("Steve /chat mute al"));
		assertEquals("[to Steve] You have unmuted Alex.", run("Steve /chat mute al"));
		assertFalse(PlayerChat.plugin.Mute.contains("Alex"));
	}

	@Test
	public void reloadRereadsEditedChannels() throws Exception {
		// Appends a top-level edited key, which only shows up if reload re-reads the file.
		Files.write(file("channels.yml"), "edited: {}\n".getBytes(), StandardOpenOption.APPEND);
		assertEquals("[to Steve] Reload complete.", run("Steve /chat reload"));
		assertNotNull(ChannelsConfig.getChannels().getConfigurationSection("edited"));
	}

	@Test
	public void offlineNames() {
		run("Bob hi");
		run("Steve /chat mute Bob");
		// Bob is now offline but still in the mute list, so the next call unmutes him and the one
		// after rejects the name.
		run("Bob /quit");
		assertEquals("[to Steve] You have unmuted Bob.", run("Steve /chat mute Bob"));
		assertEquals("[to Steve] Bob is offline or does not exist.", run("Steve /chat mute Bob"));
	}

	@Test
	public void refusalsAndUsage() {
		// The prefix is the stub ChatColor.RED; Alex is refused because he is not an op.
		assertEquals("[to Alex] \u00a7cYou do not have permission to do that.", run("Alex /chat mute Steve"));
		// The extra argument makes the mute handler return false, which triggers the usage line.
		assertEquals("[to Steve] Usage: /chat mute <player>", run("Steve /chat mute Alex Bob"));
		out.reset();
		// Calls onCommand directly because Server.run only creates players; the console gets the
		// reload usage line back.
		PlayerChat.plugin.onCommand(new CommandSender("CONSOLE", true), null, "chat", new String[] { "reload" });
		assertEquals("[to CONSOLE] Usage: /chat reload", out.toString().trim());
		assertEquals("[to Steve] /chat reload - Reload the config, nicknames and channels file.\n"
				+ "[to Steve] /chat mute <player> - Mute a player.", run("Steve /chat"));
	}
}
