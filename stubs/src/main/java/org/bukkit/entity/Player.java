// Stand-in for the Bukkit API: a player who keeps the state that plug-ins set and prints each change.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements Entity, CommandSender
{
	private final String name;
	private final Location location;
	private final PlayerInventory inventory;
	private boolean allowFlight;
	private int fireTicks;
	private int foodLevel = 20;
	private double health = 20;
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(String name, Location location)
	{
		this.name = name;
		this.location = location;
		inventory = new PlayerInventory(name);
	}

	public String getName() { return name; }

	public Server getServer() { return Bukkit.getServer(); }

	public Location getLocation() { return location; }

	public PlayerInventory getInventory() { return inventory; }

	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

	public void setAllowFlight(boolean flight) { changed("allowFlight", allowFlight = flight); }

	public void setFireTicks(int ticks) { changed("fireTicks", fireTicks = ticks); }

	public void setHealth(double value) { changed("health", health = value); }

	public void setFoodLevel(int value) { changed("foodLevel", foodLevel = value); }

	public void setGameMode(GameMode mode) { changed("gameMode", gameMode = mode); }

	private void changed(String what, Object value) { System.out.println(name + " " + what + "=" + value); }
}
