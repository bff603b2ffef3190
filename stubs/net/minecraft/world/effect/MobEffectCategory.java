// Stand-in for Minecraft 1.20.1's MobEffectCategory (plain host stand-in; see README).
package net.minecraft.world.effect;

public enum MobEffectCategory {
	HARMFUL, NEUTRAL
}
