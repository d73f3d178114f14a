/*
 * Main plugin class: when enabled it logs a line and registers the player, block and entity
 * listeners. Its command handler picks a branch by comparing the command name, ignoring case,
 * against seven names. Each branch checks the argument count, looks up a named online player where
 * it needs one, and acts on that player. The player-sender check comes first in some branches and
 * last in others. A false return makes Bukkit print the command's usage text.
 */
package src.me.tyler.start;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Start extends JavaPlugin 
{
   /**
    * Returns true once a command is handled. It returns false on a wrong argument count, an
    * offline target, a console sender or an unknown name. The target is always the named player,
    * never the sender.
    */
   public boolean onCommand (CommandSender sender, Command cmd, String commandLabel, String[] args)
    {	
	   if(cmd.getName().equalsIgnoreCase("Fly"))//CHECKS IF CMD IS CORRECT
	   {
		   if (sender instanceof Player)//MAKES SURE ONLY PLAYERS CAN USE IT
		   {
	
			   // Fly needs exactly two arguments, a player name and on or off, for example "fly
			   // Alex on" giving args ["Alex","on"].
			   if(args.length > 2) 
			   { 
				   sender.sendMessage(ChatColor.RED + "Too Many Arguments!"); 
				   return false; 
			   }
			   else if(args.length < 2) 
			   { 
				   sender.sendMessage(ChatColor.RED + "Too Few Arguments!"); 
				   return false; 
			   }
			   else
			   {
				   // getPlayer returns null when no online player matches the name, which leads to
				   // the not-online reply.
				   Player other = Bukkit.getServer().getPlayer(args[0]);
				   if(other == null)
				   {
					   sender.sendMessage(ChatColor.RED + args[0] + " is not Online!");
					   return false;
				   }
				   else
				   {
					   // Any second word other than on or off gets the usage line but still
					   // returns true, so Bukkit adds no usage text of its own.
					   if(args[1].equalsIgnoreCase("off")||args[1].equalsIgnoreCase("on"))
					   {
						   if(args[1].equalsIgnoreCase("on"))
						   {
							   other.setAllowFlight(true);
						   }
						   if(args[1].equalsIgnoreCase("off"))
						   {
							   other.setAllowFlight(false);
						   }
					   } 
					   else
					   {
						   sender.sendMessage(ChatColor.RED + "Usage: fly <player> [on/off]");
					   }
					   return true;
				   }
			   }
        	}
		   else 
		   {
                sender.sendMessage(ChatColor.RED + "This Command Can Only Be Run By A Player.");
                return false;
           }  
	   }
       else if(cmd.getName().equalsIgnoreCase("Fire"))//CHECKS IF CMD IS CORRECT
       {
		   if (sender instanceof Player)//MAKES SURE ONLY PLAYERS CAN USE IT
		   {
			   // Fire, Heal, Feed and w each take exactly one argument, the target player's name.
			   if(args.length > 1) 
			   { 
				   sender.sendMessage(ChatColor.RED + "Too Many Arguments!"); 
				   return false; 
			   }
			   else if(args.length < 1) 
			   { 
				   sender.sendMessage(ChatColor.RED + "Too Few Arguments!"); 
				   return false; 
			   }
			   else
			   {
				   Player other = Bukkit.getServer().getPlayer(args[0]);
				   if(other == null)
				   {
					   sender.sendMessage(ChatColor.RED + args[0] + " is not Online!");
					   return false;
				   }
				   else
				   {
		    			sender.sendMessage(ChatColor.RED + "Burn Baby Burn!!!");
		    			// Fire ticks count at 20 per second, so 10000 ticks is about 500 seconds
		    			// of burning unless the fire is put out.
		    			other.setFireTicks(10000);
		    			return true;
				   }
			   }
        	}
		   else 
		   {
               sender.sendMessage(ChatColor.RED + "This Command Can Only Be Run By A Player.");
               return false;
           }  
        }
        else if(cmd.getName().equalsIgnoreCase("Heal"))//CHECKS IF CMD IS CORRECT
        {
		   if (sender instanceof Player)//MAKES SURE ONLY PLAYERS CAN USE IT
		   {
			   if(args.length > 1) 
			   { 
				   sender.sendMessage(ChatColor.RED + "Too Many Arguments!"); 
				   return false; 
			   }
			   else if(args.length < 1) 
			   { 
				   sender.sendMessage(ChatColor.RED + "Too Few Arguments!"); 
				   return false; 
			   }
			   else
			   {
				   Player other = Bukkit.getServer().getPlayer(args[0]);
				   if(other == null)
				   {
					   sender.sendMessage(ChatColor.RED + args[0] + " is not Online!");
					   return false;
				   }
				   else
				   {
		    			// 20 is full health at the default maximum of ten hearts, counted in
		    			// half-hearts.
		    			other.setHealth(20);
		    			return true;
				   }
			   }
        	}
		   else 
		   {
               sender.sendMessage(ChatColor.RED + "This Command Can Only Be Run By A Player.");
               return false;
           }  
        }
        else if(cmd.getName().equalsIgnoreCase("m"))//CHECKS IF CMD IS CORRECT
        {
		   if (sender instanceof Player)//MAKES SURE ONLY PLAYERS CAN USE IT
		   {
	
			   // m needs a player name and a mode letter: s sets survival, c sets creative, and
			   // anything else gets the usage line with a true return.
			   if(args.length > 2) 
			   { 
				   sender.sendMessage(ChatColor.RED + "Too Many Arguments!"); 
				   return false; 
			   }
			   else if(args.length < 2) 
			   { 
				   sender.sendMessage(ChatColor.RED + "Too Few Arguments!"); 
				   return false; 
			   }
			   else
			   {
				   Player other = Bukkit.getServer().getPlayer(args[0]);
				   if (other == null)
				   {
					   sender.sendMessage(ChatColor.RED + args[0] + " is not Online!");
					   return false;
				   }
				   else
				   {
					   if(args[1].equalsIgnoreCase("s")||args[1].equalsIgnoreCase("c"))
					   {
						   if(args[1].equalsIgnoreCase("s"))
						   {
							   other.setGameMode(GameMode.SURVIVAL);
						   }
						   if(args[1].equalsIgnoreCase("c"))
						   {
							   other.setGameMode(GameMode.CREATIVE);
						   }
					   } 
					   else
					   {
						   	sender.sendMessage(ChatColor.RED + "Usage: m <player> [s/c]");
					   }
					   return true;
				   }
			   }
        	}
		   else 
		   {
               sender.sendMessage(ChatColor.RED + "This Command Can Only Be Run By A Player.");
               return false;
           }  
        }	
       else if(cmd.getName().equalsIgnoreCase("Feed"))//CHECKS IF CMD IS CORRECT
       {
		   // Feed checks the arguments and looks up the target before the sender type, so a
		   // console sender naming an offline player sees the not-online message first.
		   if(args.length > 1) 
		   { 
			   sender.sendMessage(ChatColor.RED + "Too Many Arguments!"); 
			   return false; 
		   }
		   else if(args.length < 1) 
		   { 
			   sender.sendMessage(ChatColor.RED + "Too Few Arguments!"); 
			   return false; 
		   }
		   else
		   {
			   Player other = Bukkit.getServer().getPlayer(args[0]);
			   if(other == null)
			   {
				   sender.sendMessage(ChatColor.RED + args[0] + " is not Online!");
				   return false;
			   }
			   else
			   {
				   if (sender instanceof Player)//MAKES SURE ONLY PLAYERS CAN USE IT
				   {
		    			// A food level of 20 is a full hunger bar.
		    			other.setFoodLevel(20);
		    			return true;
				   }
				   else 
				   {
		               sender.sendMessage(ChatColor.RED + "This Command Can Only Be Run By A Player.");
		               return false;
		           }  
			   }
		   }
        }
       else if(cmd.getName().equalsIgnoreCase("w"))//CHECKS IF CMD IS CORRECT
       {
		   if(args.length > 1) 
		   { 
			   sender.sendMessage(ChatColor.RED + "Too Many Arguments!"); 
			   return false; 
		   }
		   else if(args.length < 1) 
		   { 
			   sender.sendMessage(ChatColor.RED + "Too Few Arguments!"); 
			   return false; 
		   }
		   else
		   {
			   Player other = Bukkit.getServer().getPlayer(args[0]);
			   if(other == null)
			   {
				   sender.sendMessage(ChatColor.RED + args[0] + " is not Online!");
				   return false;
			   }
			   else
			   {
				   if (sender instanceof Player)//MAKES SURE ONLY PLAYERS CAN USE IT
				   {
			            // Adds one stack of 64 of the item with numeric id 264 to the target's
			            // inventory. Items that do not fit come back in addItem's result and are
			            // not dropped.
			            other.getInventory().addItem(new ItemStack(264,64));
				        return true;
				   }
				   else 
				   {
		               sender.sendMessage(ChatColor.RED + "This Command Can Only Be Run By A Player.");
		               return false;
		           } 				   
			   }
        	}
        }else if(cmd.getName().equalsIgnoreCase("pvp"))//CHECKS IF CMD IS CORRECT
        {
			   // pvp takes only on or off and no player name, and it sets the PVP flag of the
			   // first world the server lists.
			   if(args.length > 1) 
			   { 
				   sender.sendMessage(ChatColor.RED + "Too Many Arguments!"); 
				   return false; 
			   }
			   else if(args.length < 1) 
			   { 
				   sender.sendMessage(ChatColor.RED + "Too Few Arguments!"); 
				   return false; 
			   }
			   else
			   {
				   // Only a player sender with on or off reaches the change. A player with any
				   // other word gets the usage line. Either way a player sender returns true,
				   // while a console sender gets the error and false whatever the word was.
				   if(sender instanceof Player && (args[0].equalsIgnoreCase("on")||args[0].equalsIgnoreCase("off")))
				   {
					   //only the first (main) world is changed
					   if(args[0].equalsIgnoreCase("on"))
					   {
						   for(World world : Bukkit.getWorlds())
						   {
							   world.setPVP(true);
							   // The announcement goes through Bukkit's administrative command
							   // broadcast, reaching the sender and subscribed operators rather
							   // than every player.
							   Command.broadcastCommandMessage(sender, ChatColor.RED + "PVP is now on!");
							   break;
						   }
					   }
					   if(args[0].equalsIgnoreCase("off"))
					   {
						   for(World world : Bukkit.getWorlds()) 
						   {
							   world.setPVP(false);
							   Command.broadcastCommandMessage(sender, ChatColor.GREEN + "PVP is now off!");
							   break;
						   }
					   }
				   } 
				   else if(sender instanceof Player)
				   {
					   sender.sendMessage(ChatColor.RED + "Usage: Pvp [on/off]");
				   }
				   if (sender instanceof Player)
				   {
					   return true;
				   }
				   else 
				   {
		               sender.sendMessage(ChatColor.RED + "This Command Can Only Be Run By A Player.");//displays error message
		               return false;
				   }
			   }
        }else    
      {
           // A command name matching none of the branches is left to Bukkit as unhandled.
           return false;
      }
   }
	
    @Override
	public void onEnable()
	{
		//SPITS OUT LOG MESSAGE.
		getLogger().info("Doran's Helpful Commands Online."); //Console Message
		// Each listener gets this plugin instance, and registering it with this plugin ties its
		// handlers to this plugin.
		PluginManager pm = getServer().getPluginManager();
		//Events
		pm.registerEvents(new PlayerListener(this), this);
		pm.registerEvents(new BlockListener(this), this);
		pm.registerEvents(new EntityListener(this), this);
		
	}
	/**
	 * Logs a line only, since the listeners and commands have no state to release.
	 */
	@Override
	public void onDisable()
	{
		//If plugin is disabled spits out a message. 
		getLogger().info("Doran's Helpful Commands Offline."); //Console Message	
	}
}
