// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.*;

public class FileConfiguration {

	protected Map<String, Object> root = new LinkedHashMap<>();
	private FileConfiguration defaults;

	private Map<String, Object> section(String path, boolean create) {
		Map<String, Object> map = root;
		for (String key : path.split("\\.")) {
			if (create && !(map.get(key) instanceof Map)) { map.put(key, new LinkedHashMap<>()); }
			if (!(map.get(key) instanceof Map)) { return null; }
			map = (Map<String, Object>) map.get(key);
		}
		return map;
	}

	/**
	 * A null value is stored as null here, whereas Bukkit's set removes the key.
	 */
	public void set(String path, Object value) {
		int dot = path.lastIndexOf('.');
		(dot < 0 ? root : section(path.substring(0, dot), true)).put(path.substring(dot + 1), value);
	}

	/**
	 * An existing map at the path is kept, while Bukkit's createSection overwrites any earlier
	 * value.
	 */
	public Map<String, Object> createSection(String path) { return section(path, true); }

	public Map<String, Object> getConfigurationSection(String path) {
		Map<String, Object> found = section(path, false);
		return found == null && defaults != null ? defaults.section(path, false) : found;
	}

	public void setDefaults(FileConfiguration defaults) { this.defaults = defaults; }

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(options).dump(root).getBytes("UTF-8"));
	}
}
