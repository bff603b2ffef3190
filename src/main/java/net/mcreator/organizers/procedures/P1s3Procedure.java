/*
 * Starts step "1s3": under the movementprocedure and "State" gate, it sets DATA_slow and queues
 * one task with delay 30. That task applies a vector from the m_146908_() angle and sets "1s".
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class P1s3Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((ResearcherEntity) entity).movementprocedure.equals("none") && (!entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("1s3")) {
				if (entity instanceof ResearcherEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
				// Unlike step 1s1, this task does not re-check "State", so it runs even if the
				// step has changed in the meantime.
				OrganizersMod.queueServerWork(30, () -> {
					{
						Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 2, 0.2, Math.cos(Math.toRadians(entity.m_146908_())) * 2);
						entity.m_20256_(_targetVec);
					}
					entity.getPersistentData().m_128379_("1s", true);
				});
			}
		}
	}
}
