/*
 * Keeps channels.yml from the plugin data folder as static shared state, loaded lazily on first
 * access or explicitly on reload. Keys missing from the file fall back to the copy bundled in the
 * plugin jar. defaultChannelsConfig sets up the file; saveChannels writes the in-memory
 * configuration back to disk.
 */
package io.GitHub.VelnoZo.config;

import io.GitHub.VelnoZo.PlayerChat;
import io.GitHub.VelnoZo.messenger.Messenger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ChannelsConfig {

	/**
	 * Both fields stay null until a reload or setup call fills them; every other method here
	 * checks for that.
	 */
	public static FileConfiguration Channels = null;
	public static File ChannelsFile = null;
	
	public static void reloadChannels() {
		if (ChannelsFile == null) {
			ChannelsFile = new File(PlayerChat.plugin.getDataFolder(), "channels.yml");
		}
		
		// Loading replaces the whole in-memory configuration, discarding any unsaved changes.
		Channels = YamlConfiguration.loadConfiguration(ChannelsFile);
		
		 InputStream defConfigStream = PlayerChat.plugin.getResource("channels.yml");
		 if(defConfigStream != null) {
			 @SuppressWarnings("deprecation")
			 YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			 // The bundled defaults act only as read fallbacks and are not copied into the file on
			 // save.
			 Channels.setDefaults(defConfig);
		 }
	}
	
	public static FileConfiguration getChannels() {
		if (Channels == null) { reloadChannels(); }
		return Channels;
	}
	
	public static void saveChannels() {
		// Saving before anything is loaded does nothing, so no empty file is written.
		if (Channels == null || ChannelsFile == null) { return; }
		
		try { getChannels().save(ChannelsFile); }
		catch (IOException ex) {
			Messenger.severe("Could not save config to " + ChannelsFile);
		}
		
	}
	
	/**
	 * The section-building branch runs only on the first call, while the file handle is still
	 * null. A later call just copies the bundled file if channels.yml is missing.
	 */
	public static void defaultChannelsConfig() {
		if (ChannelsFile == null) {
			ChannelsFile = new File(PlayerChat.plugin.getDataFolder(), "channels.yml");
			// This getChannels call triggers the first load, which now finds the file handle
			// already set.
			if (getChannels().getConfigurationSection("channels") == null) {
				getChannels().createSection("channels.default");
				getChannels().set("channels.default.joinable", true);
				getChannels().set("channels.default.format", "&e[<channel>] &7<name>&e >>&r <message>");
				saveChannels();
			}
		}
		// Passing false to saveResource never overwrites an existing channels.yml.
		if (!ChannelsFile.exists()) { PlayerChat.plugin.saveResource("channels.yml", false); }
	}
	
}
