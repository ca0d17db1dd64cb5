// Stand-in for a Minecraft server: runs the plug-ins and prints each thing they do.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {
	public final List<String> lines = new ArrayList<>();
	private final File pluginsFolder;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final World world = thing(World.class, "world", null);
	private final ConsoleCommandSender console = thing(ConsoleCommandSender.class, "CONSOLE", null);

	public StandInServer(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"));
		for (String jar : args) {
			server.load(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			server.run(line);
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	// Loads and enables a plug-in jar or classes folder.
	public JavaPlugin load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.initialize(this, description, new File(pluginsFolder, description.getName()));
		for (String name : description.getCommands().keySet()) {
			commands.put(name.toLowerCase(), new PluginCommand(name, plugin));
		}
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	// Runs console lines and gives back the lines that they printed.
	public String run(String... lines) throws Exception {
		int printed = this.lines.size();
		for (String line : lines) {
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("join")) {
				Player player = thing(Player.class, words[1], Arrays.asList(words).subList(2, words.length));
				players.put(words[1], player);
				fire(new PlayerJoinEvent(player));
			} else if (words[0].equals("die")) {
				fire(new PlayerDeathEvent(players.get(words[1])));
			} else if (words[0].equals("as")) {
				command(players.get(words[1]), Arrays.copyOfRange(words, 2, words.length));
			} else {
				command(console, words);
			}
		}
		return this.lines.subList(printed, this.lines.size()).toString();
	}

	private void command(CommandSender sender, String[] words) {
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			print("Unknown command: " + words[0]);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private void fire(Object event) throws Exception {
		// Calls handlers in registration order with no priorities, unlike Bukkit.
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	private void print(String line) {
		System.out.println(line);
		lines.add(line);
	}

	// A player, the console, the world, a creature or its equipment: prints each call but the getters.
	@SuppressWarnings("unchecked")
	private <T> T thing(Class<T> type, String name, List<String> permissions) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getName":
			case "toString":
				return name;
			case "hasPermission":
				return permissions == null || permissions.contains(args[0]);
			case "getLocation":
				return new Location(world);
			case "getWorld":
				return world;
			case "getEquipment":
				return thing(EntityEquipment.class, name, null);
			}
			StringBuilder line = new StringBuilder(name + ": " + method.getName());
			for (Object arg : args) {
				if (!(arg instanceof Location)) {
					line.append(' ').append(arg);
				}
			}
			print(line.toString());
			return method.getReturnType() == LivingEntity.class ? thing(LivingEntity.class, args[1].toString(), null) : null;
		});
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Ignores the plug-in, unlike Bukkit, which ties each handler to its owner.
		listeners.add(listener);
	}
}
