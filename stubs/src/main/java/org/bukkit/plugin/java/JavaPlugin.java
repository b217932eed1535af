// Stand-in for the server API's JavaPlugin: its server and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;

public class JavaPlugin
{
	private Server server;
	private File configFile;
	private YamlConfiguration config;

	public void init(Server server, File dataFolder)
	{
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
		config = YamlConfiguration.loadConfiguration(configFile);
	}

	public void onEnable()
	{
	}

	public Server getServer()
	{
		return server;
	}

	public YamlConfiguration getConfig()
	{
		return config;
	}

	public void saveConfig()
	{
		configFile.getParentFile().mkdirs();
		try
		{
			getConfig().save(configFile);
		}
		catch (IOException e)
		{
			// Bukkit logs a failed save; this stub throws it unchecked instead.
			throw new RuntimeException(e);
		}
	}
}
