/*
 * Drives the plug-in through Server.console lines and compares everything printed to System.out
 * with expected text. start redirects System.out into a buffer before it builds the Server, so the
 * enable log line and Alex's welcome are captured too. run clears the buffer before sending its
 * lines, so each assertion sees only their output. restore puts the real stream back after every
 * test.
 */
package src.me.tyler.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Runs the plug-in as the stand-in server loads it from target/classes, and reads what it prints.
public class StartTest
{
	/**
	 * ChatColor.RED prints as the section sign plus c, and Player.sendMessage prefixes Alex's
	 * messages with TO_ALEX.
	 */
	private static final String RED = "\u00A7c", TO_ALEX = "[to Alex] ";
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception
	{
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		server = new Server(Path.of("target/classes"));
		// Location floors each coordinate, so Alex stands on block 10 64 -4: the floor of -3.2 is
		// -4, not -3.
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
		// No reset has happened yet, so this is what enabling and the join printed.
		String printed = out.toString(StandardCharsets.UTF_8);
		assertTrue(printed, printed.startsWith("[INFO] Doran's Helpful Commands Online.\n[to Alex] Hello and welcome to the server!"));
		out.reset();
		server.stop();
		assertEquals("[INFO] Doran's Helpful Commands Offline.\n", out.toString(StandardCharsets.UTF_8));
	}

	@Test
	public void fly()
	{
		// FLY and alex still work because the label is matched ignoring case and player names are
		// looked up in lower case.
		assertEquals("Alex allowFlight=true\nAlex allowFlight=false\n", run("Alex /FLY alex on", "Alex /fly Alex off"));
	}

	@Test
	public void fire()
	{
		assertEquals(TO_ALEX + RED + "Burn Baby Burn!!!\nAlex fireTicks=10000\n", run("Alex /fire Alex"));
	}

	@Test
	public void heal()
	{
		assertEquals("Alex health=20.0\n", run("Alex /heal Alex"));
	}

	@Test
	public void gameMode()
	{
		assertEquals("Alex gameMode=CREATIVE\nAlex gameMode=SURVIVAL\n", run("Alex /m Alex c", "Alex /m Alex s"));
	}

	@Test
	public void feed()
	{
		assertEquals("Alex foodLevel=20\n", run("Alex /feed Alex"));
	}

	@Test
	public void diamonds()
	{
		assertEquals("Alex +64 of item 264\n", run("Alex /w Alex"));
	}

	@Test
	public void pvpSwitchesTheMainWorld()
	{
		// The [Alex: ...] line is printed by Command.broadcastCommandMessage after it has messaged
		// Alex.
		assertEquals("world pvp=true\n" + TO_ALEX + RED + "PVP is now on!\n[Alex: " + RED + "PVP is now on!]\n"
			+ "world pvp=false\n" + TO_ALEX + "\u00A7aPVP is now off!\n[Alex: \u00A7aPVP is now off!]\n", run("Alex /pvp on", "Alex /pvp off"));
	}

	@Test
	public void bedResetsTheMainWorldsTime()
	{
		assertEquals("world fullTime=0\n" + TO_ALEX + "\u00A73Good Night!\n", run("bed Alex"));
	}

	@Test
	public void lavaBucketIsBlockedWaterIsNot()
	{
		assertEquals(TO_ALEX + "There was a Lava block removed at: X: 10 Y: 64 Z: -4\nbucket cancelled\nwater placed at 10 64 -4\n",
			run("bucket Alex lava", "bucket Alex water"));
	}

	@Test
	public void tntAndCreepersAreStopped()
	{
		assertEquals("explosion cancelled\ntarget cancelled\n", run("tnt", "creeper Alex"));
	}

	@Test
	public void wrongArgumentsGetTheUsage()
	{
		assertEquals(TO_ALEX + RED + "Too Many Arguments!\n" + TO_ALEX + "/fly <player> [on/off]\n", run("Alex /fly Alex on now"));
		assertEquals(TO_ALEX + RED + "Too Few Arguments!\n" + TO_ALEX + "/pvp [on/off]\n", run("Alex /pvp"));
		assertEquals(TO_ALEX + RED + "Bob is not Online!\n" + TO_ALEX + "/heal <player>\n", run("Alex /heal Bob"));
		// No plugin.yml usage follows here, since the server sends that only when onCommand
		// returns false.
		assertEquals(TO_ALEX + RED + "Usage: fly <player> [on/off]\n" + TO_ALEX + RED + "Usage: m <player> [s/c]\n",
			run("Alex /fly Alex up", "Alex /m Alex x"));
	}

	@Test
	public void consoleIsRefusedWherePlayersOnlyMay()
	{
		// Lines that begin with / run as the console, whose messages carry the [console] prefix.
		String refused = "[console] " + RED + "This Command Can Only Be Run By A Player.\n";
		assertEquals(refused + "[console] /fire <player>\n" + refused + "[console] /w <player>\n", run("/fire Alex", "/w Alex"));
		assertEquals(refused + "[console] /pvp [on/off]\n", run("/pvp on"));
	}
}
