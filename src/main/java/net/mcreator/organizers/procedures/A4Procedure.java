/*
 * Begins the "a4" attack: a CorruptedknightEntity gets DATA_slow at once, and after a delay of 16
 * the "g" flag is set in persistent data; no movement or sound is applied and nothing in this file
 * clears the flag.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class A4Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("a4")) {
				if (entity instanceof CorruptedknightEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, true);
				OrganizersMod.queueServerWork(16, () -> {
					entity.getPersistentData().m_128379_("g", true);
				});
			}
		}
	}
}
