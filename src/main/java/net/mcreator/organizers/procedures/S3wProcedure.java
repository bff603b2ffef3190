/*
 * Starts the researcher's double greatsword throw. Once the movement and state checks pass, it
 * slows the entity and queues two separate calls to S3Procedure.sword.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * This class handles state "s16", not "s3w": S3's throw made twice, at 20 and 40 ticks.
 */
public class S3wProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s16")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			// Both delays count from this call. Each throw reads the target on its own, so a
			// missing target skips only that throw.
			OrganizersMod.queueServerWork(20, () -> S3Procedure.sword(world, entity));
			OrganizersMod.queueServerWork(40, () -> S3Procedure.sword(world, entity));
		}
	}
}
