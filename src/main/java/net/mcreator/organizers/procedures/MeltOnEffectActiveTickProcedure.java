package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.init.OrganizersModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

/**
 * Each tick while melt amplifier is 4 or lower: saves the base value once, before the first cut,
 * then lowers it by the amplifier two ticks later.
 */
public class MeltOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With amplifier 5 or more nothing runs, so the attribute keeps its last value.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(OrganizersModMobEffects.MELT.get()) ? _livEnt.m_21124_(OrganizersModMobEffects.MELT.get()).m_19564_() : 0) <= 4) {
			// Saved only while nothing is saved, so "base" keeps the pre-melt value until melt ends.
			if (!entity.getPersistentData().m_128441_("base"))
				entity.getPersistentData().m_128347_("base", ((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_());
			// The amplifier is read again when the task runs; if melt ended by then it subtracts
			// 0.
			OrganizersMod.queueServerWork(2, () -> ((LivingEntity) entity).m_21051_(Attributes.f_22285_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_()
							- (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(OrganizersModMobEffects.MELT.get()) ? _livEnt.m_21124_(OrganizersModMobEffects.MELT.get()).m_19564_() : 0)));
		}
	}
}
