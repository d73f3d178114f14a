// Stand-in for the Bukkit API: a player who prints each change that plug-ins make.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements Entity, CommandSender
{
	private final String name;
	private final Location location;
	private final PlayerInventory inventory;

	public Player(String name, Location location)
	{
		this.name = name;
		this.location = location;
		inventory = new PlayerInventory(name);
	}

	public String getName() { return name; }

	public Location getLocation() { return location; }

	public PlayerInventory getInventory() { return inventory; }

	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

	public void setAllowFlight(boolean flight) { changed("allowFlight", flight); }

	public void setFireTicks(int ticks) { changed("fireTicks", ticks); }

	public void setHealth(double value) { changed("health", value); }

	public void setFoodLevel(int value) { changed("foodLevel", value); }

	public void setGameMode(GameMode mode) { changed("gameMode", mode); }

	/**
	 * Setters only print and store nothing, so no getter reflects a change the way a Bukkit
	 * player's would.
	 */
	private void changed(String what, Object value) { System.out.println(name + " " + what + "=" + value); }
}
