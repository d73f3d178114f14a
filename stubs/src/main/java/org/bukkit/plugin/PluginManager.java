// Stand-in for the Bukkit API: registers listeners' @EventHandler methods and calls them with events.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final List<Consumer<Event>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		for (Method method : listener.getClass().getMethods())
		{
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
			{
				Class<?> type = method.getParameterTypes()[0];
				handlers.add(event ->
				{
					if (type.isInstance(event))
					{
						try
						{
							method.invoke(listener, event);
						}
						catch (ReflectiveOperationException e)
						{
							throw new IllegalStateException(method + " failed", e);
						}
					}
				});
			}
		}
	}

	/**
	 * A handler's exception propagates here and skips later handlers, whereas Bukkit logs it and
	 * calls the rest.
	 */
	public void callEvent(Event event) { handlers.forEach(handler -> handler.accept(event)); }
}
