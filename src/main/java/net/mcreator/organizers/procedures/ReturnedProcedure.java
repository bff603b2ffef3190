/*
 * Plays the "rest" animation on a corrupted knight whose synced DATA_wake flag is false. An awake
 * knight, or an entity of any other type, is left unchanged.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.world.entity.Entity;

public class ReturnedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof CorruptedknightEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(CorruptedknightEntity.DATA_wake))) {
			if (entity instanceof CorruptedknightEntity animatable)
				animatable.setAnimation("rest");
		}
	}
}
