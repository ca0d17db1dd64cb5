/*
 * Runs a Bukkit plugin that spawns a zombie where a player dies. On enable it registers itself as
 * event listener and the command handler, writes the default config if it is absent, and copies
 * four settings into public fields. On each player death it may show a lightning effect. With the
 * zombiespawn permission it spawns a zombie named with the configured tag and the player's name,
 * wearing that player's head, with the configured health, and kept when players are far away. The
 * command handler calls loadConfig again to refresh the fields, and every later death reads them.
 */
package es.brinedex._Drezed_;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class ZombieOnDeath extends JavaPlugin implements Listener  {


	/**
	 * Prefix placed before every console message and, through the command handler, before every
	 * sender message.
	 */
	public String pref = "§c§l[§2ZombieOnDeath§c§l]";

	public boolean Head_Drop;
	public boolean lightning_on_death;

	public String Tag_Display;
	public double Health;

	public void onEnable() {
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();

		console.sendMessage(pref + " "
				+ "§bSe ejecuto correctamente!" + " "
				+ "§aVersion: " + getDescription().getVersion());
		console.sendMessage(pref + " "
				+ "§bPlugin por: §aExampleDev");

		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		this.getCommand("zombieondeath").setExecutor(new Comandos(this));

		// The default file is written first so the following read finds config.yml on disk.
		this.saveDefaultConfig();
		this.loadConfig();
	}


	public void onDisable() {
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();

		console.sendMessage(pref + " "
				+ "§bSe desactivo exitosamente!" + " "
				+ "§aVersion: " + getDescription().getVersion());
	}

	//load config file
	public void loadConfig() {
		// Reads the file straight from disk, so edits are picked up on each reload; missing
		// booleans read as false and a missing Health as 0.
		final FileConfiguration cfg = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
		// Converts '&' colour codes to section-sign codes, e.g. "&cDead" becomes red "Dead".
		this.Tag_Display = ChatColor.translateAlternateColorCodes('&', cfg.getString("ZombieOnDeath.Tag_Display"));
		this.Head_Drop = cfg.getBoolean("ZombieOnDeath.Head_Drop");
		this.lightning_on_death = cfg.getBoolean("ZombieOnDeath.Lightning_On_Death");
		this.Health = cfg.getDouble("ZombieOnDeath.Health");
	}

	
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {

		Player player = event.getEntity();

		// Lightning needs both this permission and the config flag.
		if (player.hasPermission("zombieondeath.lightning")) {
			if (this.lightning_on_death) {
				this.lightning(player);
			}
		}
		
		//ZombieSpawn si hay permiso
		if(player.hasPermission("zombieondeath.zombiespawn")) {

			//Effect
			player.getLocation().getWorld().playEffect(player.getLocation(),
					Effect.MAGIC_CRIT, 800); 
			player.getLocation().getWorld().playEffect(player.getLocation(),
					Effect.MOBSPAWNER_FLAMES, 6);
			player.getLocation().getWorld().playEffect(player.getLocation(),
					Effect.PARTICLE_SMOKE, 6);

			//Spawn Zombie and Config Him
			LivingEntity zombie = player.getWorld().spawnCreature(player.getLocation(), EntityType.ZOMBIE);

			zombie.setCustomName(Tag_Display + " §f" + player.getName());
			// A skull item with data value 3 is a player head, which setSkin gives the dead
			// player's skin.
			zombie.getEquipment().setHelmet(setSkin(new ItemStack(Material.SKULL_ITEM, 1, (short) 3), player.getName()));

			// Max health is raised first because current health cannot be set above the maximum.
			zombie.setMaxHealth(Health);
			zombie.setHealth(Health);

			// Keeps the zombie from despawning when no player is near.
			zombie.setRemoveWhenFarAway(false);

			// Only players with the headdrop permission change the drop chance: Head_Drop true
			// gives 1.0 (always drops), false gives 0.0 (never). Without the permission the
			// default chance stays.
			if(this.Head_Drop
					&& player.hasPermission("zombieondeath.headdrop")) { 

				//Si el jugador tiene permisos y la config es true.
				zombie.getEquipment().setHelmetDropChance(1.0f);
			}

			if(!this.Head_Drop
					&& player.hasPermission("zombieondeath.headdrop")) {

				//Si el jugador tiene permisos y la config es falsse.
				zombie.getEquipment().setHelmetDropChance(0.0f);
			} 

		} 

	}

	/**
	 * Shows lightning only as an effect, without damage or fire.
	 */
	public void lightning(Entity deader) {
        deader.getWorld().strikeLightningEffect(deader.getLocation());
    }
	
	// Skull
	public ItemStack setSkin(ItemStack is, String nick){
		// Assumes the item is a skull, changes its meta and returns the same ItemStack.
		SkullMeta sm = (SkullMeta) is.getItemMeta();
		sm.setOwner(nick);
		is.setItemMeta(sm);
		return is;
	}

}
