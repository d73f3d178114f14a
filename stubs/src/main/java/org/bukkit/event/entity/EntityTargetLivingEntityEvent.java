// Stand-in for the Bukkit API: an entity targets a player.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityTargetLivingEntityEvent extends EntityEvent
{
	public EntityTargetLivingEntityEvent(Entity entity) { super(entity); }
}
