// Stand-in for the Bukkit API: a world that prints each change to its time and PVP setting.
package org.bukkit;

public class World
{
	private final String name;

	public World(String name) { this.name = name; }

	public void setFullTime(long time) { System.out.println(name + " fullTime=" + time); }

	public void setPVP(boolean on) { System.out.println(name + " pvp=" + on); }
}
