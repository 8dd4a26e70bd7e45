// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;
	private YamlConfiguration config;

	public void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	public Server getServer() { return server; }

	public File getDataFolder() { return dataFolder; }

	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

	public YamlConfiguration getConfig() { return config; }

	public void saveConfig() {
		// Throws on failure, where Bukkit's saveConfig logs the error and carries on.
		try { config.save(new File(dataFolder, "config.yml")); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
