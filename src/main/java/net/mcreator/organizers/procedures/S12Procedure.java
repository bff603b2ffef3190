package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * State "s12": the entity is slowed and stamps twice, at 20 and 45 ticks; each stamp ("g") starts
 * an eruption ring from zero (S10's ring) that widens by 1.5 blocks a tick for 10 ticks.
 */
public class S12Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Acts only in state "s12" with no movement procedure running; the cast throws for
		// anything but a researcher.
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s12")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			for (int index0 = 0; index0 < 2; index0++) {
				OrganizersMod.queueServerWork(20 + 25 * index0, () -> {
					// Each stamp zeroes "rad", so the second ring starts from the middle rather
					// than going on from the first.
					entity.getPersistentData().m_128347_("rad", 0);
					entity.getPersistentData().m_128379_("g", true);
				});
				// Ring steps at 20 to 29 and 45 to 54: each ring reaches 10 × 1.5 = 15 blocks.
				for (int index1 = 0; index1 < 10; index1++)
					OrganizersMod.queueServerWork(20 + 25 * index0 + index1, () -> S10Procedure.ring(world, entity, 1.5));
			}
		}
	}
}
