/*
 * Handles the "s1" action of an idle researcher mob (movementprocedure "none", State "s1"). It
 * sets the synched DATA_slow flag at once and, after a queued delay of 30, sets the persistent
 * boolean "g" to true.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class S1Procedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s1")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			OrganizersMod.queueServerWork(30, () -> {
				entity.getPersistentData().m_128379_("g", true);
			});
		}
	}
}
