// Stand-in for the Bukkit API: a player's items; prints each stack added.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory
{
	private final String owner;
	private final List<ItemStack> items = new ArrayList<>();

	public PlayerInventory(String owner) { this.owner = owner; }

	public void addItem(ItemStack... stacks)
	{
		for (ItemStack stack : stacks)
		{
			items.add(stack);
			System.out.println(owner + " +" + stack.amount + " of item " + stack.type);
		}
	}
}
