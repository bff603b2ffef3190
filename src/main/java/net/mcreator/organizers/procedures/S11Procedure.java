package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * State "s11": the entity is slowed, stamps ("g") after 20 ticks and the ground erupts in a ring
 * that widens by a block a tick for 12 ticks (S10's ring).
 */
public class S11Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Acts only in state "s11" with no movement procedure running; the cast throws for
		// anything but a researcher.
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s11")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			OrganizersMod.queueServerWork(20, () -> entity.getPersistentData().m_128379_("g", true));
			// Steps at ticks 20 to 31, the first on the stamp's tick: from 0 the ring ends at 12
			// blocks.
			for (int index0 = 0; index0 < 12; index0++)
				OrganizersMod.queueServerWork(20 + index0, () -> S10Procedure.ring(world, entity, 1));
		}
	}
}
