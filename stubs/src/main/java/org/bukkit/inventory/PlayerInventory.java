// Stand-in for the Bukkit API: a player's items; prints each stack added.
package org.bukkit.inventory;

public class PlayerInventory
{
	private final String owner;

	public PlayerInventory(String owner) { this.owner = owner; }

	public void addItem(ItemStack... stacks)
	{
		for (ItemStack stack : stacks)
		{
			System.out.println(owner + " +" + stack.amount + " of item " + stack.type);
		}
	}
}
