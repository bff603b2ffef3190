// Stand-in for Minecraft 1.20.1's Rarity (plain host stand-in; see README).
package net.minecraft.world.item;

public enum Rarity {
	COMMON
}
