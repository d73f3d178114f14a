/*
 * Cancels every explosion event whose source is primed TNT and every living-entity targeting event
 * raised by a creeper, so neither proceeds; the plugin's enable step registers it with the plugin
 * instance.
 */
package src.me.tyler.start;

import org.bukkit.entity.Creeper;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;

public class EntityListener implements Listener
{
	public Start plugin;
	public EntityListener(Start instance)
	{
		plugin = instance;
	}
	@EventHandler
	public void onEntityExplode(EntityExplodeEvent event)
	{
		if(event.getEntity() instanceof TNTPrimed)
		{
			// Cancelling here stops the explosion event for TNT only, while other exploding
			// entities such as creepers are left alone.
			event.setCancelled(true);
		}
	}
	@EventHandler
	public void onEntityTarget(EntityTargetLivingEntityEvent event)
	{
		if(event.getEntity() instanceof Creeper)
		{
			// A creeper whose targeting is cancelled does not lock onto the player or mob.
			event.setCancelled(true);
		}
	}
}
