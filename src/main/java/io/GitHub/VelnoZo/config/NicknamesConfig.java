/*
 * Keeps nicknames.yml from the plugin data folder as static shared state. It is loaded lazily by
 * getNicknames or explicitly by reloadNicknames, with the bundled jar copy as fallback defaults.
 * defaultNicknamesConfig sets up the file on first use, and saveNicknames writes it back.
 */
package io.GitHub.VelnoZo.config;

import io.GitHub.VelnoZo.PlayerChat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class NicknamesConfig {
	
	/**
	 * Both stay null until the first load or setup call.
	 */
	public static FileConfiguration Nicknames = null;
	public static File NicknamesFile = null;
	
	public static FileConfiguration getNicknames() {
		if (Nicknames == null) { reloadNicknames(); }
		return Nicknames;
	}
	
	public static void saveNicknames() {
		// Without both a loaded configuration and a file handle, saving silently does nothing.
		if (Nicknames == null || NicknamesFile == null) { return; }
		
		try { getNicknames().save(NicknamesFile); }
		catch (IOException ex) {
			// A failed save is logged with its stack trace and otherwise ignored.
			PlayerChat.plugin.getLogger().log(Level.SEVERE, "Could not save config to " + NicknamesFile, ex);
		}
		
	}
	
	/**
	 * On the first call, while the file handle is null, the example entry is written and saved
	 * whether or not the file already existed, replacing any value under that key.
	 */
	public static void defaultNicknamesConfig() {
		if (NicknamesFile == null) {
			NicknamesFile = new File(PlayerChat.plugin.getDataFolder(), "nicknames.yml");
			getNicknames().set("ExamplePlayer", "\u00a7eExamplePlayer");
			saveNicknames();
		}
		// Runs on every call, but with false saveResource only copies the bundled file when
		// nicknames.yml is absent.
		if (!NicknamesFile.exists()) { PlayerChat.plugin.saveResource("nicknames.yml", false); }
	}
	
	public static void reloadNicknames() {
		if (NicknamesFile == null) {
			NicknamesFile = new File(PlayerChat.plugin.getDataFolder(), "nicknames.yml");
		}
		Nicknames = YamlConfiguration.loadConfiguration(NicknamesFile);

		 InputStream defConfigStream = PlayerChat.plugin.getResource("nicknames.yml");
		 if(defConfigStream != null) {
			 @SuppressWarnings("deprecation")
			 YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			 // Missing nicknames resolve to the bundled file's values on read and are not saved
			 // into nicknames.yml.
			 Nicknames.setDefaults(defConfig);
		 }
		
	}
}
