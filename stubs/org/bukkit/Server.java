// Stand-in for the Bukkit server: starts the plugin and plays typed lines.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final List<String> ops;
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final JavaPlugin plugin;

	public Server(File pluginsFolder, String... ops) throws Exception {
		this.ops = Arrays.asList(ops);
		Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.setServer(this, new File(pluginsFolder, description.get("name")));
		plugin.onEnable();
	}

	public Player getPlayer(String name) {
		return online.containsKey(name) ? online.get(name) : online.values().stream()
				.filter(player -> player.getName().toLowerCase().startsWith(name.toLowerCase())).findFirst().orElse(null);
	}

	public void run(String line) {
		String[] words = line.split(" ");
		// A player joins on their first typed line and is an op only if named at startup, unlike
		// Bukkit, where joins and ops are tracked by the server itself.
		Player player = online.computeIfAbsent(words[0], name -> new Player(name, ops.contains(name)));
		String text = line.substring(words[0].length()).trim();
		if (text.equals("/quit")) {
			online.remove(words[0]);
		} else if (text.startsWith("/")) {
			plugin.onCommand(player, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		} else {
			System.out.println("<" + words[0] + "> " + text);
		}
	}

	public static void main(String[] ops) throws Exception {
		Server server = new Server(new File("plugins"), ops);
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::run);
	}
}
