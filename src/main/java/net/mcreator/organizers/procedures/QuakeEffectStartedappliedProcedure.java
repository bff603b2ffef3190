/*
 * Stores the QUAKE effect's m_19564_() value under "quake", or 0 if the effect is absent;
 * QuakeActiveTickConditionProcedure treats only values above 0 as active.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.init.OrganizersModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class QuakeEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("quake",
				(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(OrganizersModMobEffects.QUAKE.get()) ? _livEnt.m_21124_(OrganizersModMobEffects.QUAKE.get()).m_19564_() : 0));
	}
}
