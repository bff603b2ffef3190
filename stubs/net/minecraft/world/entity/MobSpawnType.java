// Stand-in for Minecraft 1.20.1's MobSpawnType (plain host stand-in; see README).
package net.minecraft.world.entity;

public enum MobSpawnType {
	SPAWN_EGG, MOB_SUMMONED
}
