package biz.renrenix.keepwhendead;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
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
		PrintStream console = System.out;
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[] { folder.getRoot().getPath() });
		System.setOut(console);
		return out.toString();
	}

	private static String lines(String... lines)
	{
		return String.join("\n", lines) + "\n";
	}

	private String config() throws Exception
	{
		return new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/KeepWhenDead/config.yml").toPath()));
	}

	@Test
	public void startCreatesConfig() throws Exception
	{
		run();
		assertEquals("", config());
	}

	@Test
	public void addSavesItemOnceForOperatorsOnly() throws Exception
	{
		assertEquals(lines("You do not have permission to do this!!", "Added STONE to ItemsToKeepWhenDead list!!", "Added STONE to ItemsToKeepWhenDead list!!", "The item nosuch was not recognised"),
				run("alex kwd add stone", "op steve", "steve kwd add stone", "steve kwd add 1", "steve kwd add nosuch"));
		run();
		assertEquals(lines("ItemsToKeepWhenDead:", "- STONE"), config());
	}

	@Test
	public void removeSavesOnlyWhenListed() throws Exception
	{
		assertEquals(lines("Added STONE to ItemsToKeepWhenDead list!!", "The item STONE has been removed from ItemsToKeepWhenDead list", "The item DIRT is not in the ItemsToKeepWhenDead list", "The item nosuch was not recognised", "You do not have permission to do this!!"),
				run("op steve", "steve kwd add stone", "steve kwd remove stone", "steve kwd remove dirt", "steve kwd remove nosuch", "alex kwd remove stone"));
		assertEquals(lines("ItemsToKeepWhenDead: []"), config());
	}

	@Test
	public void otherArgumentsShowUsage() throws Exception
	{
		assertEquals(lines("/kwd <add|remove> <item>", "/kwd <add|remove> <item>"), run("op steve", "steve kwd", "steve kwd list stone"));
	}
}
