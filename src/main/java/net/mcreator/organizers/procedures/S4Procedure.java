/*
 * Runs the "s4" action for an idle researcher mob in State "s4". It sets DATA_slow, sets the
 * persistent "s" flag after a delay of 20, then at delay 33 passes the same world, coordinates and
 * entity to PullProcedure.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class S4Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s4")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			OrganizersMod.queueServerWork(20, () -> {
				entity.getPersistentData().m_128379_("s", true);
			});
			// PullProcedure runs 13 steps after "s" is set, using the coordinates captured at call
			// time, not the mob's current position.
			OrganizersMod.queueServerWork(33, () -> {
				PullProcedure.execute(world, x, y, z, entity);
			});
		}
	}
}
