package net.mcreator.organizers.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Quake's tick: while the stored level is above 0, the entity is jolted sideways at random, up to
 * 0.1 a level each way; its vertical speed is kept.
 */
public class QuakeOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Moves only while the condition procedure allows; when it does not, the entity keeps
		// whatever speed it has.
		if (QuakeActiveTickConditionProcedure.execute(entity)) {
			// Horizontal speed is replaced each tick, not added to: at a stored level of 3 each
			// axis lands between -0.3 and 0.3.
			entity.m_20256_(new Vec3(Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1) * entity.getPersistentData().m_128459_("quake"), entity.m_20184_().m_7098_(),
					Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1) * entity.getPersistentData().m_128459_("quake")));
		}
	}
}
