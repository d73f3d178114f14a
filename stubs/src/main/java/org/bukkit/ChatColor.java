// Stand-in for the Bukkit API: the chat colours that the plug-in uses, printed as their codes.
package org.bukkit;

public enum ChatColor
{
	RED('c'), GREEN('a'), DARK_AQUA('3');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00A7" + code; }
}
