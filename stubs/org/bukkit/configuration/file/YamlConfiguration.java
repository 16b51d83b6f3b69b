// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		// A missing or unreadable file silently gives an empty config, whereas Bukkit also logs an
		// error.
		try { return loadConfiguration(new FileInputStream(file)); }
		catch (Exception ex) { return new YamlConfiguration(); }
	}

	@Deprecated
	public static YamlConfiguration loadConfiguration(InputStream stream) {
		YamlConfiguration config = new YamlConfiguration();
		try (InputStream in = stream) {
			Object data = new Yaml().load(in);
			if (data instanceof Map) { config.root = (Map<String, Object>) data; }
		} catch (Exception ex) { }
		return config;
	}
}
