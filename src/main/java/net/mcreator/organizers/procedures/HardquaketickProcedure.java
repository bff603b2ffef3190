package net.mcreator.organizers.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Hardquake's tick: a fixed, stronger jolt than quake's, up to 0.5 each way sideways, whatever the
 * amplifier (the ultimate gives 255); the vertical speed is kept.
 */
public class HardquaketickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each call draws x and z from -0.5 to 0.5 with a fresh RandomSource and replaces the old
		// sideways speed.
		entity.m_20256_(new Vec3(Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), entity.m_20184_().m_7098_(), Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5)));
	}
}
