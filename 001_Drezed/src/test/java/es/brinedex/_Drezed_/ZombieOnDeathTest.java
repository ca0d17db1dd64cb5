/*
 * Drives the ZombieOnDeath plug-in inside a fresh StandInServer for each test and matches
 * substrings of the proxy calls that each run prints. Players join with the permissions listed
 * after their name and then die. Config edits written by set reach the plug-in only after a
 * console "zombieondeath reload".
 */
package es.brinedex._Drezed_;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

public class ZombieOnDeathTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private StandInServer server;
	private File config;

	@Before
	public void start() throws Exception {
		server = new StandInServer(tmp.getRoot());
		// Enabling the plug-in here writes the config file that set later edits.
		server.load(new File("target/classes"));
		config = new File(tmp.getRoot(), "ZombieOnDeath/config.yml");
	}

	private void set(String key, Object value) throws Exception {
		YamlConfiguration edited = YamlConfiguration.loadConfiguration(config);
		edited.set("ZombieOnDeath." + key, value);
		edited.save(config);
	}

	@Test
	public void enableWritesDefaultConfigAndGreets() {
		assertTrue(config.isFile() && server.lines.toString().contains("correctamente! §aVersion: 1.0"));
	}

	@Test
	public void deathSpawnsConfiguredZombie() throws Exception {
		// The text opens with "ZOMBIE," because the world's spawn line ends with the type. The
		// spawned creature and its equipment are proxies both named ZOMBIE, so these calls must
		// come in exactly this order.
		assertTrue(server.run("join Steve zombieondeath.zombiespawn zombieondeath.headdrop", "die Steve").contains(
				"ZOMBIE, ZOMBIE: setCustomName §2§lZombie §fSteve, ZOMBIE: setHelmet SKULL_ITEM:3 owner=Steve, ZOMBIE: setMaxHealth 40.0, "
				+ "ZOMBIE: setHealth 40.0, ZOMBIE: setRemoveWhenFarAway false, ZOMBIE: setHelmetDropChance 1.0"));
	}

	@Test
	public void headDropFollowsConfigOnlyWithPermission() throws Exception {
		set("Head_Drop", false);
		assertTrue(server.run("zombieondeath reload", "join Steve zombieondeath.zombiespawn zombieondeath.headdrop", "die Steve")
				.contains("DropChance 0.0"));
		// Without the headdrop permission no drop chance is set at all, not even 0.0.
		assertFalse(server.run("join Bob zombieondeath.zombiespawn", "die Bob").contains("DropChance"));
	}

	@Test
	public void lightningAndZombieNeedPermissionsAndLightningConfig() throws Exception {
		assertTrue(server.run("join Steve zombieondeath.lightning", "die Steve").contains("Lightning"));
		// With no permissions nothing touches the world proxy, so no line names it.
		assertFalse(server.run("join Alex", "die Alex").contains("world"));
		set("Lightning_On_Death", false);
		assertFalse(server.run("zombieondeath reload", "die Steve").contains("Lightning"));
	}

	@Test
	public void onlyAdminsAndTheConsoleReload() throws Exception {
		set("Health", 10);
		// Alex's reload is refused, so the zombie keeps the old health of 40.0; the console reload
		// then applies 10.
		String out = server.run("join Alex zombieondeath.zombiespawn", "as Alex zombieondeath reload", "die Alex");
		assertTrue(out.contains("Alex: sendMessage") && out.contains("Health 40.0"));
		out = server.run("zombieondeath reload", "die Alex", "zombieondeath");
		assertTrue(out.contains("recargo exitosamente!") && out.contains("Health 10.0") && out.contains("sendMessage /zombieondeath reload"));
	}
}
