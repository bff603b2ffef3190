// Stand-in for Minecraft 1.20.1's MobCategory (plain host stand-in; see README).
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, MISC
}
