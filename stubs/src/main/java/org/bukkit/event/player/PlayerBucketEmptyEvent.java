// Stand-in for the Bukkit API: a player empties a bucket; cancellable.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerBucketEmptyEvent extends PlayerEvent
{
	private final Material bucket;

	public PlayerBucketEmptyEvent(Player player, Material bucket)
	{
		super(player);
		this.bucket = bucket;
	}

	public Material getBucket() { return bucket; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
