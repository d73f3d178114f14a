package src.me.tyler.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Runs the plug-in as the stand-in server loads it from target/classes, and reads what it prints.
public class StartTest
{
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception
	{
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		server = new Server(Path.of("target/classes"));
		server.console("join Alex 10.5 64 -3.2");
	}

	@After
	public void restore()
	{
		System.setOut(stdout);
	}

	private String run(String... lines)
	{
		out.reset();
		for (String line : lines)
		{
			server.console(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void enablesWelcomesAndDisables()
	{
		String printed = out.toString(StandardCharsets.UTF_8);
		assertTrue(printed, printed.startsWith("[INFO] Doran's Helpful Commands Online.\n[to Alex] Hello and welcome to the server!"));
		out.reset();
		server.stop();
		assertEquals("[INFO] Doran's Helpful Commands Offline.\n", out.toString(StandardCharsets.UTF_8));
	}

	@Test
	public void playerCommands()
	{
		assertEquals("Alex allowFlight=true\nAlex allowFlight=false\n", run("Alex /FLY alex on", "Alex /fly Alex off"));
		assertEquals("[to Alex] " + ChatColor.RED + "Burn Baby Burn!!!\nAlex fireTicks=10000\n", run("Alex /fire Alex"));
		assertEquals("Alex health=20.0\n", run("Alex /heal Alex"));
		assertEquals("Alex gameMode=CREATIVE\nAlex gameMode=SURVIVAL\n", run("Alex /m Alex c", "Alex /m Alex s"));
		assertEquals("Alex foodLevel=20\n", run("Alex /feed Alex"));
		assertEquals("Alex +64 of item 264\n", run("Alex /w Alex"));
	}

	@Test
	public void pvpSwitchesTheMainWorld()
	{
		assertEquals("world pvp=true\n[to Alex] " + ChatColor.RED + "PVP is now on!\n[Alex: " + ChatColor.RED + "PVP is now on!]\n"
			+ "world pvp=false\n[to Alex] " + ChatColor.GREEN + "PVP is now off!\n[Alex: " + ChatColor.GREEN + "PVP is now off!]\n",
			run("Alex /pvp on", "Alex /pvp off"));
	}

	@Test
	public void events()
	{
		assertEquals("world fullTime=0\n[to Alex] " + ChatColor.DARK_AQUA + "Good Night!\n", run("bed Alex"));
		assertEquals("[to Alex] There was a Lava block removed at: X: 10 Y: 64 Z: -4\nbucket cancelled\nwater placed at 10 64 -4\n",
			run("bucket Alex lava", "bucket Alex water"));
		assertEquals("explosion cancelled\ntarget cancelled\n", run("tnt", "creeper Alex"));
	}

	@Test
	public void wrongArgumentsGetTheUsage()
	{
		assertEquals("[to Alex] " + ChatColor.RED + "Too Many Arguments!\n[to Alex] /fly <player> [on/off]\n", run("Alex /fly Alex on now"));
		assertEquals("[to Alex] " + ChatColor.RED + "Too Few Arguments!\n[to Alex] /pvp [on/off]\n", run("Alex /pvp"));
		assertEquals("[to Alex] " + ChatColor.RED + "Bob is not Online!\n[to Alex] /heal <player>\n", run("Alex /heal Bob"));
		assertEquals("[to Alex] " + ChatColor.RED + "Usage: fly <player> [on/off]\n[to Alex] " + ChatColor.RED + "Usage: m <player> [s/c]\n",
			run("Alex /fly Alex up", "Alex /m Alex x"));
	}

	@Test
	public void consoleIsRefusedWherePlayersOnlyMay()
	{
		String refused = "[console] " + ChatColor.RED + "This Command Can Only Be Run By A Player.\n";
		assertEquals(refused + "[console] /fire <player>\n" + refused + "[console] /w <player>\n", run("/fire Alex", "/w Alex"));
		assertEquals("world pvp=true\n[console] " + ChatColor.RED + "PVP is now on!\n[CONSOLE: " + ChatColor.RED + "PVP is now on!]\n"
			+ refused + "[console] /pvp [on/off]\n", run("/pvp on"));
	}
}
