// Stand-in for the server API's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack
{
	private Material type;

	public ItemStack(Material type)
	{
		this.type = type;
	}

	public Material getType()
	{
		return type;
	}

	@Override
	public String toString()
	{
		// Prints only the type; Bukkit's ItemStack also prints amount.
		return type.toString();
	}
}
