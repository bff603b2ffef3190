package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs the "a5" attack ("spike"): the knight stands still and raises "spike" after 25 ticks, within
 * the attack's 55.
 */
public class A5Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Nothing starts once the state is "death", and nothing starts in any state but "a5".
		if (!(entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("a5")) {
				if (entity instanceof CorruptedknightEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, true);
				// The queued step does not check the state again, so "spike" is still raised if
				// the state changes within those 25 ticks.
				OrganizersMod.queueServerWork(25, () -> {
					entity.getPersistentData().m_128379_("spike", true);
				});
			}
		}
	}
}
