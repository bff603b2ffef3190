/*
 * Starts step "1s1": when movementprocedure is "none", "State" is not "death" and "State" is
 * "1s1", it sets DATA_slow and queues one task with delay 28. If the step still holds, that task
 * sets "lock", applies a vector from the m_146908_() angle, sets "1s", then clears "lock".
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class P1s1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((ResearcherEntity) entity).movementprocedure.equals("none") && (!entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("1s1")) {
				if (entity instanceof ResearcherEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
				// The delayed task acts only if the researcher is still in this step.
				OrganizersMod.queueServerWork(28, () -> {
					if (!entity.getPersistentData().m_128461_("State").equals("1s1"))
						return;
					entity.getPersistentData().m_128379_("lock", true);
					{
						// At angle 0 this is about (0, 0.2, 2); at angle 90 about (-2, 0.2, 0).
						Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 2, 0.2, Math.cos(Math.toRadians(entity.m_146908_())) * 2);
						entity.m_20256_(_targetVec);
					}
					entity.getPersistentData().m_128379_("1s", true);
					entity.getPersistentData().m_128379_("lock", false);
				});
			}
		}
	}
}
