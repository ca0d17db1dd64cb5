/*
 * Plays configured sounds when players join, with the sound chosen by permission. On enable,
 * loadConfiguration reads the Sonidos section into soundMap, mapping each key to a Sound. The join
 * handlers then look up fixed keys in that map. Each handler plays its sound at half volume to
 * every other online player and at full volume to the joiner. The SoundsToJoin command shows
 * plugin info to players holding the VipPlus permission.
 */
package es.brinedex._Drezed_;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class BrineDex extends JavaPlugin implements Listener {
	/**
	 * Keyed by entry names under Sonidos. Only entries that resolved to a Sound are present, so a
	 * missing key means that handler plays nothing.
	 */
	Map<String, Sound> soundMap = new HashMap<>();
	public final Logger logger = Logger.getLogger("Minecraft");



	public void onEnable()

	{
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage("§3[§aSoundsToJoin§3] §bActivado! §ev.1.0");
		console.sendMessage("§3[§aSoundsToJoin§3] §bPlugin desarrollado por: §cPluginAuthor");
		loadConfiguration(null);
		getServer().getPluginManager().registerEvents(this, this);

	}

	public void onDisable()
	{
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage("§3[§aSoundsToJoin§3] §cDesactivado!");
	}

	/**
	 * Rebuilds soundMap from the config file on disk. The sender only decides where warnings about
	 * unknown sound names go: standard output when null, as from onEnable, otherwise the sender.
	 */
	public void loadConfiguration(CommandSender sender) {
		saveDefaultConfig();
		reloadConfig();
		FileConfiguration defaultConfig = getConfig();
		// A fresh map is made so entries removed or disabled in the config since the last load do
		// not linger.
		soundMap = new HashMap<>();

		ConfigurationSection confSection = defaultConfig.getConfigurationSection("Sonidos");
		Set<String> entries = confSection.getKeys(false);
		for (String entry : entries) {
			String soundname = confSection.getString(entry);
			// A null, empty, "no" or "none" value disables the entry, and it is skipped without
			// any warning.
			if ((soundname == null) || (soundname.equals("")) || (soundname.equalsIgnoreCase("no")) || (soundname.equalsIgnoreCase("none"))) {
				continue;
			}
			Sound s = null;
			try {
				// Config names use lower case with dashes, so "level-up" becomes "LEVEL_UP" before
				// the enum lookup. An unmatched name throws and leaves s null.
				s = Sound.valueOf(soundname.toUpperCase().replace("-", "_"));
			}
			catch (IllegalArgumentException e) {
				if (sender == null) {
					System.out.println("[SoundsToJoin] El sonido : " + soundname + "no se encontro!");
				}else {
					sender.sendMessage("[SoundsToJoin] El sonido : " + soundname + "no se encontro!");
				}
			}
			if (s != null) {
				soundMap.put(entry, s);
			}
		}
		// Runs after the map is built, so default nodes it adds are written to the file but only
		// enter soundMap on a later load.
		ConfigUtils.copyDefaultNodes(this);
	}






	/**
	 * Each of the three join handlers checks its own permission on its own, so a player holding
	 * several permissions triggers each matching sound.
	 */
	@EventHandler
	public void DefaultJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();    
		if (p.hasPermission("sonidosalunirte.Default")){
			Sound s = soundMap.get("JoinDefault");
			if (s == null) {
				return;
			}
			Player[] players = Bukkit.getOnlinePlayers();
			for (Player p1 : players) {
				// The reference comparison leaves out the joiner, who gets the same sound
				// separately at volume 1.0 instead of 0.5.
				if (p1 != p) {
					p1.playSound(p1.getLocation(), s, 0.5F, 1.0F);
				}
			}
			p.playSound(p.getLocation(), s, 1.0F, 1.0F);
		}else{
			return;
		}
	}

	/**
	 * Same flow as DefaultJoin, keyed on the Vip permission and the JoinVip entry.
	 */
	@EventHandler
	public void VipJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();    
		if (p.hasPermission("sonidosalunirte.Vip")){
			Sound s = soundMap.get("JoinVip");
			if (s == null) {
				return;
			}
			Player[] players = Bukkit.getOnlinePlayers();
			for (Player p1 : players) {
				if (p1 != p) {
					p1.playSound(p1.getLocation(), s, 0.5F, 1.0F);
				}
			}
			p.playSound(p.getLocation(), s, 1.0F, 1.0F);
		}else{
			return;
		}
	}
	/**
	 * Same flow again, for the VipPlus permission and the JoinVipPlus entry.
	 */
	@EventHandler
	public void VipPlusJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();    
		if (p.hasPermission("sonidosalunirte.VipPlus")){
			Sound s = soundMap.get("JoinVipPlus");
			if (s == null) {
				return;
			}
			Player[] players = Bukkit.getOnlinePlayers();
			for (Player p1 : players) {
				if (p1 != p) {
					p1.playSound(p1.getLocation(), s, 0.5F, 1.0F);
				}
			}
			p.playSound(p.getLocation(), s, 1.0F, 1.0F);
		}else{
			return;
		}
	}





	/**
	 * Always returns true, so the server never prints the command's usage text. Calls with
	 * arguments fall through and do nothing.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("SoundsToJoin")){
			// Only a Player can be cast below, so any other sender gets an error and stops here.
			if(!(sender instanceof Player)){
				sender.sendMessage("§3[§aSoundsToJoin§3] §cEste comando solo puede ser ejecutado por un jugador en linea");
				return true;
			}
			Player p = (Player)sender;
			if(args.length == 0){
				if(p.hasPermission("sonidosalunirte.VipPlus")){
					p.sendMessage("§3---------------- §3[§aSoundsToJoin§3] §3-----------------");
					p.sendMessage("§a<< Sounds To Join >>.");
					p.sendMessage("§aDesarrollado por §5§oPluginAuthor");
					p.sendMessage("§3Plugin Version: §e" + getDescription().getVersion());
					p.sendMessage("§3---------------- §3[§aSoundsToJoin§3] §3-----------------");
				}else{
					p.playSound(p.getLocation(), Sound.GLASS, 1.0F, 1.0F);
					p.sendMessage("§3[§aSoundsToJoin§3] §cNo tienes permiso para ejecutar este comando!");
				}
				return true;
			}
		}

		return true;

	}
}
