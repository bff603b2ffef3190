// Stand-in for Minecraft 1.20.1's ItemStack (plain host stand-in; see README).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
	private final Item item;

	public ItemStack(ItemLike item) {
		this.item = item.m_5456_();
	}
}
