/*
 * Starts step "1s7": under the movementprocedure and "State" gate, it sets DATA_slow and queues
 * five tasks with delays 11, 30, 39, 45 and 54. The first sets "lock" and may apply a sideways
 * vector. The later four apply forward vectors with scales 0.5, 0.5, 1 and 2 and set "1s", "1g",
 * "1ss" and "1ss". Every vector keeps the y of m_20184_(), so only the horizontal part changes.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class P1s7Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((ResearcherEntity) entity).movementprocedure.equals("none") && (!entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("1s7")) {
				if (entity instanceof ResearcherEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
				OrganizersMod.queueServerWork(11, () -> {
					entity.getPersistentData().m_128379_("lock", true);
					// The sidestep happens with probability 0.4, so each of the two directions has
					// 0.4 × 0.5 = 0.2; otherwise only "lock" is set.
					if (Math.random() < 0.4) {
						if (Math.random() < 0.5) {
							{
								// X uses the angle plus 110 while Z uses the plain angle, so angle
								// 0 gives about (-1.88, y, -2) here and about (1.88, y, 2) in the
								// other branch.
								Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 110)) * -2, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * -2);
								entity.m_20256_(_targetVec);
							}
						} else {
							{
								Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 110)) * 2, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 2);
								entity.m_20256_(_targetVec);
							}
						}
					}
				});
				OrganizersMod.queueServerWork(30, () -> {
					{
						Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 0.5, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 0.5);
						entity.m_20256_(_targetVec);
					}
					entity.getPersistentData().m_128379_("1s", true);
				});
				OrganizersMod.queueServerWork(39, () -> {
					{
						Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 0.5, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 0.5);
						entity.m_20256_(_targetVec);
					}
					entity.getPersistentData().m_128379_("1g", true);
				});
				OrganizersMod.queueServerWork(45, () -> {
					{
						Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 1, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 1);
						entity.m_20256_(_targetVec);
					}
					entity.getPersistentData().m_128379_("1ss", true);
				});
				OrganizersMod.queueServerWork(54, () -> {
					{
						Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 2, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 2);
						entity.m_20256_(_targetVec);
					}
					entity.getPersistentData().m_128379_("1ss", true);
				});
			}
		}
	}
}
