// Bukkit API stand-in.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class PluginCommand extends Command {
	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, Plugin owner) {
		super(name);
		this.owner = owner;
		this.executor = (CommandExecutor) owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		// Unlike Bukkit, checks neither whether the plug-in is enabled nor the command permission
		// first.
		if (executor.onCommand(sender, this, commandLabel, args)) {
			return true;
		}
		String usage = (String) ((JavaPlugin) owner).getDescription().getCommands().get(getName()).get("usage");
		sender.sendMessage(usage.replace("<command>", commandLabel));
		return false;
	}
}
