// Stand-in for the Bukkit API: a world that keeps its time and PVP setting and prints each change.
package org.bukkit;

public class World
{
	private final String name;
	private long fullTime;
	private boolean pvp = true;

	public World(String name) { this.name = name; }

	public void setFullTime(long time) { System.out.println(name + " fullTime=" + (fullTime = time)); }

	public void setPVP(boolean on) { System.out.println(name + " pvp=" + (pvp = on)); }
}
