/*
 * Starts step "1s2": under the movementprocedure and "State" gate, it sets DATA_slow and queues a
 * task with delay 35 that sets the "1g" flag. Each qualifying call queues another such task, and
 * the entity must be a ResearcherEntity or the cast throws.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class P1s2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((ResearcherEntity) entity).movementprocedure.equals("none") && (!entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("1s2")) {
				if (entity instanceof ResearcherEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
				OrganizersMod.queueServerWork(35, () -> entity.getPersistentData().m_128379_("1g", true));
			}
		}
	}
}
