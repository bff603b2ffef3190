/*
 * Plain item with no behaviour, built from the properties m_41487_(64) and Rarity.COMMON.
 */
package net.mcreator.organizers.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class StarItem extends Item {
	public StarItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
