// Stand-in for Minecraft 1.20.1's Mth (plain host stand-in; see README).
package net.minecraft.util;

public class Mth {
	public static float m_14177_(float degrees) {
		float f = degrees % 360.0F;
		return f >= 180.0F ? f - 360.0F : f < -180.0F ? f + 360.0F : f;
	}

	public static int m_216271_(RandomSource random, int min, int maxInclusive) {
		return min >= maxInclusive ? min : random.m_188503_(maxInclusive - min + 1) + min;
	}

	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}
}
