/*
 * Starts the "a3" attack, shaped like "a1" but with its own delay and flag: after 20 it raises
 * "as" and pushes the entity forward by 0.3.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class A3Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		if (!(entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("a3")) {
				if (entity instanceof CorruptedknightEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, true);
				OrganizersMod.queueServerWork(20, () -> {
					entity.getPersistentData().m_128379_("as", true);
					// The yaw is read when the task runs, so a turn during the delay of 20 changes
					// the push direction; vertical motion is preserved.
					entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 0.3, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 0.3));
				});
			}
		}
	}
}
