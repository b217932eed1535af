// Stand-in for the server API's Material: a few materials with their numeric ids.
package org.bukkit;

public enum Material
{
	STONE(1), DIRT(3), DIAMOND_SWORD(276);

	private int id;

	Material(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}

	public static Material getMaterial(int id)
	{
		for (Material material : values())
		{
			if (material.id == id)
			{
				return material;
			}
		}
		return null;
	}

	public static Material getMaterial(String name)
	{
		try
		{
			return valueOf(name);
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
	}
}
