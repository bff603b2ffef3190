/*
 * Runs the "s7" action for an idle researcher mob in State "s7". It sets DATA_slow and the
 * persistent "stack" flag at once, then after a delay of 83 calls ImpactProcedure with the
 * original coordinates.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class S7Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double selector = 0;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s7")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			// "stack" is set before the delay, so it is already true during the whole wait for the
			// impact.
			entity.getPersistentData().m_128379_("stack", true);
			OrganizersMod.queueServerWork(83, () -> {
				ImpactProcedure.execute(world, x, y, z, entity);
			});
		}
	}
}
