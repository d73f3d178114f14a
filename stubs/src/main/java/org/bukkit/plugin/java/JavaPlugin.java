// Stand-in for the Bukkit API: the base of a plug-in's main class, which the server creates and enables.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin
{
	public Server getServer() { return Bukkit.getServer(); }

	public Logger getLogger() { return getServer().getLogger(); }

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
