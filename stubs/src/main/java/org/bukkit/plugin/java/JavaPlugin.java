// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;

	public final void initialize(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public final Server getServer() {
		return server;
	}

	public final PluginDescriptionFile getDescription() {
		return description;
	}

	public final File getDataFolder() {
		return dataFolder;
	}

	/**
	 * Returns the command even when another plug-in owns it, unlike Bukkit.
	 */
	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	private File configFile() {
		return new File(dataFolder, "config.yml");
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// Unlike Bukkit, takes no defaults from the jar's config.yml, so missing keys have no
		// fallback.
		config = YamlConfiguration.loadConfiguration(configFile());
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveDefaultConfig() {
		if (!configFile().exists()) {
			dataFolder.mkdirs();
			try {
				Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile().toPath());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
