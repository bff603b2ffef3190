/*
 * Starts step "1s4": under the movementprocedure and "State" gate, it sets DATA_slow and queues up
 * to three tasks. With probability 0.4, a task at delay 11 sets "lock" and applies a backward
 * vector. Tasks at 30 and 41 each apply a forward vector and set "1s", and the one at 41 clears
 * "lock".
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class P1s4Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((ResearcherEntity) entity).movementprocedure.equals("none") && (!entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("1s4")) {
				if (entity instanceof ResearcherEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
				if (Math.random() < 0.4) {
					OrganizersMod.queueServerWork(11, () -> {
						entity.getPersistentData().m_128379_("lock", true);
						{
							// Scale -1 reverses the direction: at angle 0 this gives about (0, y,
							// -1), with y kept from m_20184_().
							Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * -1, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * -1);
							entity.m_20256_(_targetVec);
						}
					});
				}
				OrganizersMod.queueServerWork(30, () -> {
					{
						// X is scaled by 1 and Z by 2, so angle 0 gives about (0, 0.2, 2) and
						// angle 90 gives about (-1, 0.2, 0).
						Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 1, 0.2, Math.cos(Math.toRadians(entity.m_146908_())) * 2);
						entity.m_20256_(_targetVec);
					}
					entity.getPersistentData().m_128379_("1s", true);
				});
				OrganizersMod.queueServerWork(41, () -> {
					{
						Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 1, 0.2, Math.cos(Math.toRadians(entity.m_146908_())) * 2);
						entity.m_20256_(_targetVec);
					}
					entity.getPersistentData().m_128379_("1s", true);
					entity.getPersistentData().m_128379_("lock", false);
				});
			}
		}
	}
}
