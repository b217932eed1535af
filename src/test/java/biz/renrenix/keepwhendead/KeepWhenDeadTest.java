/*
 * Runs the plug-in end to end through the stub server's console: each test feeds command lines as
 * standard input, captures all that is printed, and checks the replies and the config.yml written
 * under a fresh temporary folder.
 */
package biz.renrenix.keepwhendead;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KeepWhenDeadTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String run(String... lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Kept so output returns to the console after the run.
		PrintStream console = System.out;
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[] { folder.getRoot().getPath() });
		System.setOut(console);
		return out.toString();
	}

	private String config() throws Exception
	{
		return new String(Files.readAllBytes(folder.getRoot().toPath().resolve("plugins/KeepWhenDead/config.yml")));
	}

	@Test
	public void startCreatesConfig() throws Exception
	{
		run();
		// Enabling with no commands still writes config.yml, empty.
		assertEquals("", config());
	}

	@Test
	public void addSavesItemOnceForOperatorsOnly() throws Exception
	{
		// alex is never made operator and is refused; "1" is STONE's numeric id and adds it a
		// second time, yet the config read after the restart lists it once.
		assertEquals("You do not have permission to do this!!\nAdded STONE to ItemsToKeepWhenDead list!!\nAdded STONE to ItemsToKeepWhenDead list!!\nThe item nosuch was not recognised\n",
				run("alex kwd add stone", "op steve", "steve kwd add stone", "steve kwd add 1", "steve kwd add nosuch"));
		run();
		assertEquals("ItemsToKeepWhenDead:\n- STONE\n", config());
	}

	@Test
	public void removeSavesListedItemAndReportsOthers() throws Exception
	{
		assertEquals("Added STONE to ItemsToKeepWhenDead list!!\nThe item STONE has been removed from ItemsToKeepWhenDead list\nThe item DIRT is not in the ItemsToKeepWhenDead list\nThe item nosuch was not recognised\nYou do not have permission to do this!!\n",
				run("op steve", "steve kwd add stone", "steve kwd remove stone", "steve kwd remove dirt", "steve kwd remove nosuch", "alex kwd remove stone"));
		assertEquals("ItemsToKeepWhenDead: []\n", config());
	}

	@Test
	public void otherArgumentsShowUsage() throws Exception
	{
		// A bare label and an unknown action both get the usage line, even from steve, who is not
		// operator here.
		assertEquals("/kwd <add|remove> <item>\n/kwd <add|remove> <item>\n", run("steve kwd", "steve kwd list stone"));
	}

	@Test
	public void listedItemsComeBackOnceOnRespawn() throws Exception
	{
		// The second respawn shows the same two swords, not four, so kept items are given back
		// only once.
		assertEquals("Added DIAMOND_SWORD to ItemsToKeepWhenDead list!!\nsteve dropped [DIRT]\nsteve respawned with [DIAMOND_SWORD, DIAMOND_SWORD]\nsteve respawned with [DIAMOND_SWORD, DIAMOND_SWORD]\n",
				run("op steve", "steve kwd add diamond_sword", "give steve DIAMOND_SWORD", "give steve DIAMOND_SWORD", "give steve DIRT", "kill steve", "respawn steve", "respawn steve"));
	}
}
