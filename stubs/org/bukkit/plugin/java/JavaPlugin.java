// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public class JavaPlugin {

	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	public void setServer(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public Server getServer() { return server; }

	public File getDataFolder() { return dataFolder; }

	public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }

	public InputStream getResource(String name) { return getClass().getResourceAsStream("/" + name); }

	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		try (InputStream in = getResource(name)) {
			dataFolder.mkdirs();
			// An existing file is skipped silently here, where Bukkit logs a warning.
			if (replace || !file.exists()) { Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING); }
		} catch (IOException ex) { throw new UncheckedIOException(ex); }
	}

	/**
	 * Unlike Bukkit, defaults from the bundled config.yml are not attached to the reloaded config.
	 */
	public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }

	public void onEnable() { }

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
