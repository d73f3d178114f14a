// Stand-in for the Bukkit API: an amount of the item with a numeric type.
package org.bukkit.inventory;

public class ItemStack
{
	final int type;
	final int amount;

	public ItemStack(int type, int amount)
	{
		this.type = type;
		this.amount = amount;
	}
}
