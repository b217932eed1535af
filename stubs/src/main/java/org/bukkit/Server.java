// Stand-in for the game server: the API calls the plug-in makes, and a console that loads and drives it.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final Map<String, Player> players = new HashMap<String, Player>();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public Command getPluginCommand(String name)
	{
		return commands.get(name);
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		for (String name : description.getConfigurationSection("commands").getKeys(false))
		{
			server.commands.put(name, new Command(description.getString("commands." + name + ".usage")));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.init(server, new File(args.length > 0 ? args[0] : ".", "plugins/" + description.getString("name")));
		plugin.onEnable();

		Scanner console = new Scanner(System.in);
		while (console.hasNextLine())
		{
			String[] words = console.nextLine().trim().split(" +");
			Player player = server.players.computeIfAbsent(words[0].equals("op") ? words[1] : words[0], Player::new);
			if (words[0].equals("op"))
			{
				player.op = true;
				continue;
			}
			Command command = server.commands.get(words[1]);
			if (command == null)
			{
				System.out.println("Unknown command: " + words[1]);
			}
			else if (!command.executor.onCommand(player, command, words[1], Arrays.copyOfRange(words, 2, words.length)))
			{
				player.sendMessage(command.usage.replace("<command>", words[1]));
			}
		}
	}
}
