/*
 * Listener that keeps the Start instance given to its constructor.
 */
package src.me.tyler.start;

import org.bukkit.event.Listener;

public class BlockListener implements Listener
{
	public Start plugin;
	public BlockListener(Start instance)
	{
		plugin = instance;
	}
}
