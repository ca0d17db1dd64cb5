// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	ConsoleCommandSender getConsoleSender();

	PluginManager getPluginManager();

	Player[] getOnlinePlayers();

	PluginCommand getPluginCommand(String name);
}
