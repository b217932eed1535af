// Stand-in for the server API's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * A plain class built from a name, where Bukkit's Player is an interface.
 */
public class Player extends CommandSender
{
	private String name;
	private PlayerInventory inventory = new PlayerInventory();

	public Player(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}
}
