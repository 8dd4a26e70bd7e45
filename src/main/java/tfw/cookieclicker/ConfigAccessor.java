/*
 * Ties one named file in the plugin's data folder to a configuration that is read once at
 * construction; edits go to the object getConfig returns until saveConfig writes it back.
 */
package tfw.cookieclicker;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigAccessor {

	private final File configFile;
	private final YamlConfiguration config;

	public ConfigAccessor(JavaPlugin plugin, String fileName) {
		this.configFile = new File(plugin.getDataFolder(), fileName);
		this.config = YamlConfiguration.loadConfiguration(configFile);
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			// Write failures leave as an unchecked exception, so callers need not declare
			// IOException.
			throw new UncheckedIOException(e);
		}
	}
}
