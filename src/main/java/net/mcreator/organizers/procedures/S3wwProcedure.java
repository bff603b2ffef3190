/*
 * Starts the researcher's triple greatsword throw by slowing the entity and queueing three calls
 * to S3Procedure.sword.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * This class handles state "s17", not "s3ww": S3's throw made three times, at 15, 30 and 45 ticks.
 */
public class S3wwProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s17")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			// All three throws are queued at once with a delay of 15 + 15 × index, so index 0, 1
			// and 2 give 15, 30 and 45 ticks. None of them rechecks the state before throwing.
			for (int index0 = 0; index0 < 3; index0++)
				OrganizersMod.queueServerWork(15 + 15 * index0, () -> S3Procedure.sword(world, entity));
		}
	}
}
