/*
 * Handles the plugin's command. With "reload" as the first argument it rereads the config through
 * the plugin and refuses only players who lack the admin permission. With no arguments it returns
 * false, and any other argument does nothing and returns true.
 */
package es.brinedex._Drezed_;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Comandos implements CommandExecutor{

	private final ZombieOnDeath plugin;

	
	public Comandos(ZombieOnDeath instance) {
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		if(args.length == 0) {
			return false;
		}
		if(args[0].equalsIgnoreCase("reload")) {

			// The console and other non-player senders skip this check, so they can always reload.
			if(!sender.hasPermission("zombieondeath.admin")
					&& (sender instanceof Player)) {
				sender.sendMessage(plugin.pref + " "
			+ "§cNo tienes permisos para recargar el plugin.");
				} else { 
			plugin.loadConfig();
			sender.sendMessage(plugin.pref + " "
					+ "§aEl plugin se recargo exitosamente!");
			}
		}



		return true;
	}

}
