// Stand-in for the Bukkit API: the static door to the running server.
package org.bukkit;

import java.util.List;

public final class Bukkit
{
	private static Server server;

	public static Server getServer() { return server; }

	public static void setServer(Server running) { server = running; }

	public static List<World> getWorlds() { return server.getWorlds(); }
}
