/*
 * Starts the "a2" attack as two forward pushes: a light 0.3 step at 21 and a full 1.0 lunge at 30,
 * each raising the "as" flag. DATA_slow is set at once on a CorruptedknightEntity.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class A2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		if (!(entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("a2")) {
				if (entity instanceof CorruptedknightEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, true);
				OrganizersMod.queueServerWork(21, () -> {
					entity.getPersistentData().m_128379_("as", true);
					entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 0.3, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 0.3));
				});
				OrganizersMod.queueServerWork(30, () -> {
					entity.getPersistentData().m_128379_("as", true);
					// Same direction as the first push but scaled by 1, with vertical motion kept:
					// yaw 90 gives sin(270°) = -1 and cos(90°) = 0, about (-1, vy, 0).
					entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 1, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 1));
				});
			}
		}
	}
}
