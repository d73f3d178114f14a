// Stand-in for the Bukkit API: a command that plugin.yml names.
package org.bukkit.command;

public class Command
{
	private final String name;

	public Command(String name) { this.name = name; }

	public String getName() { return name; }

	public static void broadcastCommandMessage(CommandSender source, String message)
	{
		source.sendMessage(message);
		System.out.println("[" + source.getName() + ": " + message + "]");
	}
}
