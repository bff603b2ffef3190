/*
 * Starts the "a1" attack: when State is "a1" it sets DATA_slow on a CorruptedknightEntity and,
 * after a delay of 29, raises the "a" flag and gives a short forward push.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class A1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		if (!(entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("a1")) {
				if (entity instanceof CorruptedknightEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, true);
				OrganizersMod.queueServerWork(29, () -> {
					entity.getPersistentData().m_128379_("a", true);
					// The horizontal part is the facing scaled by 0.3 and the current vertical
					// motion is kept; yaw 0 gives about (0, vy, 0.3).
					entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 0.3, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 0.3));
				});
			}
		}
	}
}
