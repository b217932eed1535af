/*
 * On enable, saves the config, binds the kwd command and registers the death and respawn listener.
 * It owns deadplayers, the map that both listener methods share. Its getItemID is what the command
 * uses to resolve an item.
 */
package biz.renrenix.keepwhendead;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.CommandExecutor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class KeepWhenDead extends JavaPlugin
{
	public HashMap<String, List<ItemStack>> deadplayers = new HashMap<String, List<ItemStack>>();
	
	public void onEnable()
	{
		saveConfig();
		commands();
		listeners(getServer().getPluginManager());
	}

	private void commands()
	{
		setExecutor("kwd", new KWDCommand(this));
	}

	private void setExecutor(String command, CommandExecutor executor)
	{
		// getPluginCommand returns null when kwd is not declared in the plugin description.
		getServer().getPluginCommand(command).setExecutor(executor);
	}

	private void listeners(PluginManager pluginManager)
	{
		pluginManager.registerEvents(new KWDPlayerListener(this), this);
	}

	public int getItemID(String itemString)
	{
		// A name such as dirt is upper-cased to DIRT and looked up. For an unknown name,
		// getMaterial returns null, getId throws, and the result is -1. A negative number stays
		// negative, and callers treat it as unrecognised.
		int itemid = 0;

		try
		{
			itemid = Integer.parseInt(itemString);
		}
		catch (Exception ex)
		{
			try
			{
				itemid = Material.getMaterial(itemString.toUpperCase()).getId();
			}
			catch (Exception e)
			{
				itemid = -1;
			}
		}

		// a numeric id that maps to no material is not recognised
		if (itemid >= 0 && Material.getMaterial(itemid) == null)
		{
			itemid = -1;
		}
		return itemid;
	}
}
