/*
 * Starts step "1s5": when movementprocedure is "none", "State" is not "death" and "State" is
 * "1s5", it sets DATA_slow and queues a task with delay 39 that sets the "1ss" flag. Each
 * qualifying call queues another such task.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class P1s5Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((ResearcherEntity) entity).movementprocedure.equals("none") && (!entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("1s5")) {
				if (entity instanceof ResearcherEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
				OrganizersMod.queueServerWork(39, () -> entity.getPersistentData().m_128379_("1ss", true));
			}
		}
	}
}
