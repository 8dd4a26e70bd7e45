// Bukkit API stand-in: values by their whole path, kept as path=value lines.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Properties;

public class YamlConfiguration extends Properties {
	public YamlConfiguration() { super(new Properties()); }

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = new FileReader(file)) { config.load(in); } catch (IOException absent) {}
		return config;
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file)) { forEach((path, value) -> out.println(path + "=" + value)); }
	}

	public void addDefault(String path, Object value) { defaults.put(path, String.valueOf(value)); }

	public YamlConfiguration options() { return this; }

	public YamlConfiguration copyDefaults(boolean copy) {
		if (copy) defaults.forEach(this::putIfAbsent);
		return this;
	}

	public boolean contains(String path) { return containsKey(path); }

	public void createSection(String path) { put(path, ""); }

	public void set(String path, Object value) { put(path, String.valueOf(value)); }

	public String getString(String path) { return getProperty(path); }

	/**
	 * A stored value that is not a number throws NumberFormatException here, where Bukkit's getInt
	 * returns the default instead.
	 */
	public int getInt(String path) { return Integer.parseInt(getProperty(path, "0")); }
}
