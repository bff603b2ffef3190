/*
 * When an active knight that has not yet woken is hurt, it plays the "awake" animation and queues
 * a task that, after a delay of 70, sets wake, clears slow and puts State to "idle". Each hit
 * before that task runs queues another, because wake stays false until then, so the same reset can
 * run several times.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CorruptedknightEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof CorruptedknightEntity _datEntBool0 ? _datEntBool0.m_20088_().m_135370_(CorruptedknightEntity.DATA_active) : false) == true)
				&& ((entity instanceof CorruptedknightEntity _datEntBool1 ? _datEntBool1.m_20088_().m_135370_(CorruptedknightEntity.DATA_wake) : false) == false)) {
			if (entity instanceof CorruptedknightEntity animatable)
				animatable.setAnimation("awake");
			OrganizersMod.queueServerWork(70, () -> {
				if (entity instanceof CorruptedknightEntity _datEntSetBool)
					_datEntSetBool.m_20088_().m_135381_(CorruptedknightEntity.DATA_wake, true);
				if (entity instanceof CorruptedknightEntity _datEntSetBool)
					_datEntSetBool.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, false);
				entity.getPersistentData().m_128359_("State", "idle");
			});
		}
	}
}
