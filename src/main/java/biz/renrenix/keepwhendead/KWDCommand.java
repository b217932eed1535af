/*
 * Handles the kwd command, whose two arguments are add or remove and an item name or number, and
 * edits the ItemsToKeepWhenDead list in the plugin config. The item is resolved through the
 * plugin's getItemID. The list stores material names, which is the form the death listener
 * compares against.
 */
package biz.renrenix.keepwhendead;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class KWDCommand implements CommandExecutor
{
	private KeepWhenDead plugin;

	public KWDCommand(KeepWhenDead plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Returning false makes Bukkit reply with the command's usage text, and the same happens
		// for an unknown subcommand.
		if (args.length != 2)
		{
			return false;
		}

		if (args[0].equalsIgnoreCase("add"))
		{
			if (!sender.hasPermission("keepwhendead.add"))
			{
				sender.sendMessage("You do not have permission to do this!!");
				return true;
			}

			int itemid = plugin.getItemID(args[1]);

			if (itemid >= 0)
			{
				// The config list is copied, edited, then set back and saved. Adding an entry that
				// is already present leaves the list unchanged but still reports it as added and
				// saves.
				List<String> itemsToKeep = new ArrayList<String>(plugin.getConfig().getStringList("ItemsToKeepWhenDead"));

				if (!itemsToKeep.contains(Material.getMaterial(itemid).toString()))
				{
					itemsToKeep.add(Material.getMaterial(itemid).toString());
				}
				sender.sendMessage("Added " + Material.getMaterial(itemid).toString() + " to ItemsToKeepWhenDead list!!");

				plugin.getConfig().set("ItemsToKeepWhenDead", itemsToKeep);
				plugin.saveConfig();
			}

			else
			{
				sender.sendMessage("The item " + args[1] + " was not recognised");
				return true;
			}
		}

		else if (args[0].equalsIgnoreCase("remove"))
		{
			if (!sender.hasPermission("keepwhendead.remove"))
			{
				sender.sendMessage("You do not have permission to do this!!");
				return true;
			}

			int itemid = plugin.getItemID(args[1]);

			if (itemid >= 0)
			{
				List<String> itemsToKeep = new ArrayList<String>(plugin.getConfig().getStringList("ItemsToKeepWhenDead"));

				// Only an actual removal rewrites and saves the config.
				if (itemsToKeep.contains(Material.getMaterial(itemid).toString()))
				{
					itemsToKeep.remove(Material.getMaterial(itemid).toString());
					sender.sendMessage("The item " + Material.getMaterial(itemid).toString() + " has been removed from ItemsToKeepWhenDead list");

					plugin.getConfig().set("ItemsToKeepWhenDead", itemsToKeep);
					plugin.saveConfig();
				}

				else
				{
					sender.sendMessage("The item " + Material.getMaterial(itemid).toString() + " is not in the ItemsToKeepWhenDead list");
				}

			}

			else
			{
				sender.sendMessage("The item " + args[1] + " was not recognised");
				return true;
			}
		}

		else
		{
			return false;
		}

		return true;
	}
}
