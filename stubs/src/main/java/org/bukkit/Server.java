// Stand-in for the game server, with a console that loads and drives the plug-in.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private PluginManager pluginManager = new PluginManager();
	private Map<String, Command> commands = new HashMap<String, Command>();
	private Map<String, Player> players = new HashMap<String, Player>();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public Command getPluginCommand(String name)
	{
		return commands.get(name);
	}

	/**
	 * Bukkit's Server is an interface with no main; here main reads plugin.yml, enables its main
	 * class, then runs each stdin line as a player action or command until input ends.
	 */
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
			if (words.length < 2)
			{
				continue;
			}
			// Any name becomes a player on first mention; a real server has only joined players.
			Player player = server.players.computeIfAbsent(words[0].matches("op|give|kill|respawn") ? words[1] : words[0], Player::new);
			switch (words[0])
			{
				case "op":
					player.op = true;
					break;
				case "give":
					player.getInventory().addItem(new ItemStack(Material.valueOf(words[2])));
					break;
				case "kill":
					List<ItemStack> drops = new ArrayList<ItemStack>(player.getInventory());
					player.getInventory().clear();
					server.pluginManager.callEvent(new PlayerDeathEvent(player, drops));
					System.out.println(words[1] + " dropped " + drops);
					break;
				case "respawn":
					server.pluginManager.callEvent(new PlayerRespawnEvent(player));
					System.out.println(words[1] + " respawned with " + player.getInventory());
					break;
				default:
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
}
