/*
 * Takes listed items out of a dying player's drops, holds them in the plugin's deadplayers map
 * keyed by player name, and adds them back to that player's inventory on respawn. An item counts
 * as listed when its material name appears in ItemsToKeepWhenDead.
 */
package biz.renrenix.keepwhendead;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class KWDPlayerListener implements Listener
{
	private KeepWhenDead plugin;

	public KWDPlayerListener(KeepWhenDead plugin)
	{
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event)
	{
		List<String> itemsToKeep = plugin.getConfig().getStringList("ItemsToKeepWhenDead");
		// The loop runs over an array copy so that removing from the live drop list does not
		// disturb it.
		ItemStack[] drops = event.getDrops().toArray(new ItemStack[event.getDrops().size()]);

		String name = event.getEntity().getName();

		for (ItemStack item : drops)
		{
			if (itemsToKeep.contains(item.getType().toString()))
			{
				event.getDrops().remove(item);
				if (plugin.deadplayers.containsKey(name))
				{
					// Arrays.asList gives a fixed-size list, so it is copied before appending.
					List<ItemStack> items = new ArrayList<ItemStack>(plugin.deadplayers.get(name));
					items.add(item);
					plugin.deadplayers.put(name, items);
				}
				else plugin.deadplayers.put(name, Arrays.asList(item));
			}
		}
	}
	
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event)
	{
		if (plugin.deadplayers.containsKey(event.getPlayer().getName()))
		{
			// Removing the entry means the kept items are handed back only once.
			List<ItemStack> items = plugin.deadplayers.remove(event.getPlayer().getName());
			
			for (ItemStack item : items)
			{
				event.getPlayer().getInventory().addItem(item);
			}
		}
	}
}
