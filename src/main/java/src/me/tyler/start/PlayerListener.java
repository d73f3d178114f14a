/*
 * Handles three player events independently: a welcome message on join, a time reset with a
 * good-night message on entering a bed, and cancelled lava bucket emptying with a coordinate
 * report.
 */
package src.me.tyler.start;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListener implements Listener
{
	private Start plugin;
	
	public PlayerListener(Start instance)
	{
		this.plugin = instance;
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event)
	{
		event.getPlayer().sendMessage("Hello and welcome to the server! See admin like Halvard7, Pebblor22 or Quillsy9 for assistance. Hey We Have Our Own Plugin!!!");
	}
	@EventHandler
	public void onPlayerBedEnter(PlayerBedEnterEvent event)
	{
		//only the first (main) world is reset
		for(World world : Bukkit.getWorlds()){
			// A full time of zero ticks is the start of day in that world, so one player entering
			// a bed is enough to skip the night.
			world.setFullTime(0L);
			break;
		}
		event.getPlayer().sendMessage(ChatColor.DARK_AQUA + "Good Night!");
	}
	@EventHandler
	public void onPlayerBucketEmpty(PlayerBucketEmptyEvent event)
	{
		Player p = event.getPlayer();
		if(Material.LAVA_BUCKET == event.getBucket())
		{
			// The coordinates come from the player's own location rounded down to whole blocks,
			// not from the block the lava was aimed at.
			Location loc = p.getLocation();
			p.sendMessage("There was a Lava block removed at: X: " + loc.getBlockX() + " Y: " + loc.getBlockY() + " Z: " + loc.getBlockZ());
			// Cancelling stops the lava from being placed, whatever the player was targeting.
			event.setCancelled(true);
		}
	}
}
