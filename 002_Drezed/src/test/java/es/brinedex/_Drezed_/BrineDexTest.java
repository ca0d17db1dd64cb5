/*
 * Enables the SoundsToJoin plug-in in a StandInServer rooted in a temporary folder and checks the
 * proxy lines printed by its join sounds, its config handling and its command. Sounds follow the
 * joiner's permissions and are heard by players already online too. ConfigUtils reads and writes
 * YAML files in the plug-in's folder.
 */
package es.brinedex._Drezed_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

public class BrineDexTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private StandInServer server;

	private Plugin start() throws Exception {
		server = new StandInServer(tmp.getRoot());
		return server.load(new File("target/classes"));
	}

	@Test
	public void joinPlaysTheSoundOfEachPermission() throws Exception {
		start();
		// A joiner with no sound permission makes no sound for anyone.
		assertFalse(server.run("join Alex").contains("playSound"));
		String out = server.run("join Steve sonidosalunirte.Default", "join Vip sonidosalunirte.Vip sonidosalunirte.VipPlus");
		// The joiner hears each sound at volume 1.0 and players already online hear it at 0.5.
		assertTrue(out.contains("Alex: playSound LEVEL_UP 0.5 1.0, Steve: playSound LEVEL_UP 1.0 1.0")
				&& out.contains("Steve: playSound PORTAL_TRAVEL 0.5 1.0, Vip: playSound PORTAL_TRAVEL 1.0 1.0")
				&& out.contains("Vip: playSound WITHER_SPAWN 1.0"));
	}

	@Test
	public void configTurnsSoundsOffReportsUnknownOnesAndFillsMissingKeysInTheDataFolder() throws Exception {
		File config = new File(tmp.newFolder("SoundsToJoin"), "config.yml");
		// Written before start so the plug-in reads it while enabling; JoinVip is left out so the
		// plug-in must fill it in.
		Files.write(config.toPath(), "Sonidos:\n  JoinDefault: none\n  JoinVipPlus: bogus\n  Otro: ''\n".getBytes());
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Plugin plugin = start();
		System.setOut(stdout);
		// Two parts mean a single unknown-sound message, so none and the extra empty key are not
		// reported.
		assertTrue(out.toString().split("El sonido").length == 2 && out.toString().contains("El sonido : bogusno se encontro!"));
		assertFalse(server.run("join Steve sonidosalunirte.Default sonidosalunirte.VipPlus").contains("playSound"));
		assertEquals("portal-travel", ConfigUtils.loadFile("config.yml", plugin).getString("Sonidos.JoinVip"));
		FileConfiguration data = ConfigUtils.loadFile("datos.yml", plugin);
		data.set("a.b", "c");
		ConfigUtils.saveFile("datos.yml", plugin, data);
		assertEquals("c", YamlConfiguration.loadConfiguration(new File(config.getParentFile(), "datos.yml")).getString("a.b"));
	}

	@Test
	public void commandAnswersVipPlusPlayersOnly() throws Exception {
		start();
		// Command names match in any case because the server looks them up in lower case.
		String out = server.run("SoundsToJoin", "join Vip sonidosalunirte.VipPlus", "join Alex", "as Vip soundstojoin", "as Alex SoundsToJoin");
		assertTrue(out.contains("CONSOLE: sendMessage") && out.contains("Vip: sendMessage §3Plugin Version: §e1.0")
				&& out.contains("Alex: playSound GLASS 1.0 1.0, Alex: sendMessage"));
	}
}
