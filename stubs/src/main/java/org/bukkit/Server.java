// Stand-in for the Bukkit API's Server and for the host: loads the plug-in from its plugin.yml, enables it,
// runs console lines (see README) as joins, commands and events, and disables it at `stop` or end of input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final Map<String, Player> players = new HashMap<>();
	/**
	 * This stub always has this one world named world, whereas Bukkit lists every loaded world.
	 */
	private final List<World> worlds = List.of(new World("world"));
	private final PluginManager pluginManager = new PluginManager();
	private final Logger logger = Logger.getAnonymousLogger();
	private final Map<String, Map<String, Object>> commands;
	private final JavaPlugin plugin;
	private final CommandSender console = new CommandSender()
	{
		public void sendMessage(String message) { System.out.println("[console] " + message); }

		public String getName() { return "CONSOLE"; }
	};

	@SuppressWarnings("unchecked")
	public Server(Path pluginPath) throws Exception
	{
		URLClassLoader loader = new URLClassLoader(new URL[] {pluginPath.toUri().toURL()}, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream())
		{
			description = new Yaml().load(in);
		}
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler()
		{
			public void publish(LogRecord record) { System.out.println("[" + record.getLevel() + "] " + record.getMessage()); }

			public void flush() {}

			public void close() {}
		});
		Bukkit.setServer(this);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(Path.of(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
		{
			server.console(line);
		}
		server.stop();
	}

	public Player getPlayer(String name) { return players.get(name.toLowerCase()); }

	public List<World> getWorlds() { return worlds; }

	public PluginManager getPluginManager() { return pluginManager; }

	public Logger getLogger() { return logger; }

	public void stop() { plugin.onDisable(); }

	public void console(String line)
	{
		String[] words = line.trim().split("\\s+");
		try
		{
			switch (words[0])
			{
				case "join" ->
				{
					Player player = new Player(words[1], new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
					players.put(words[1].toLowerCase(), player);
					pluginManager.callEvent(new PlayerJoinEvent(player));
				}
				case "bed" -> pluginManager.callEvent(new PlayerBedEnterEvent(online(words[1])));
				case "bucket" ->
				{
					Player player = online(words[1]);
					Location at = player.getLocation();
					report(new PlayerBucketEmptyEvent(player, Material.valueOf(words[2].toUpperCase() + "_BUCKET")),
						words[2] + " placed at " + at.getBlockX() + " " + at.getBlockY() + " " + at.getBlockZ(), "bucket cancelled");
				}
				case "" -> {}
				case "tnt" -> report(new EntityExplodeEvent(new TNTPrimed() {}), "TNT exploded", "explosion cancelled");
				case "creeper" -> report(new EntityTargetLivingEntityEvent(new Creeper() {}), "creeper targets " + online(words[1]).getName(), "target cancelled");
				default ->
				{
					int at = words[0].startsWith("/") ? 0 : 1;
					if (words.length <= at || !words[at].startsWith("/"))
					{
						throw new IllegalArgumentException("unknown console line");
					}
					command(at == 0 ? console : online(words[0]), words[at].substring(1), Arrays.copyOfRange(words, at + 1, words.length));
				}
			}
		}
		catch (RuntimeException e)
		{
			System.out.println(line + ": " + e.getMessage());
		}
	}

	private Player online(String name)
	{
		Player player = getPlayer(name);
		if (player == null)
		{
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private void report(Event event, String done, String cancelled)
	{
		pluginManager.callEvent(event);
		System.out.println(event.isCancelled() ? cancelled : done);
	}

	private void command(CommandSender sender, String label, String[] args)
	{
		for (Map.Entry<String, Map<String, Object>> command : commands.entrySet())
		{
			// Only the command's own name matches here, whereas Bukkit also accepts the aliases
			// that plugin.yml lists.
			if (command.getKey().equalsIgnoreCase(label))
			{
				if (!plugin.onCommand(sender, new Command(command.getKey()), label, args))
				{
					// The usage goes out unchanged, whereas Bukkit first replaces <command> with
					// the typed label and sends each line separately.
					sender.sendMessage((String) command.getValue().get("usage"));
				}
				return;
			}
		}
		sender.sendMessage("Unknown command: /" + label);
	}
}
