// Stand-in for the server API's PlayerDeathEvent.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Carries only player and drops; Bukkit's event also has death message, experience and
 * keep-inventory settings.
 */
public class PlayerDeathEvent
{
	private Player player;
	private List<ItemStack> drops;

	public PlayerDeathEvent(Player player, List<ItemStack> drops)
	{
		this.player = player;
		this.drops = drops;
	}

	public Player getEntity()
	{
		return player;
	}

	public List<ItemStack> getDrops()
	{
		return drops;
	}
}
