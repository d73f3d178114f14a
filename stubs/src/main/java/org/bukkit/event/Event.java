// Stand-in for the Bukkit API: an event that the server calls; the cancellable ones set `cancelled`.
package org.bukkit.event;

public abstract class Event
{
	protected boolean cancelled;

	public boolean isCancelled() { return cancelled; }
}
