/*
 * Reports whether the MELT level that m_19564_ gives is at most 4, with an absent effect counted
 * as 0.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.init.OrganizersModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A null entity gives false. A non-living entity or one without MELT counts as 0 and gives
		// true. A value of 4 gives true, while 5 gives false.
		return ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((OrganizersModMobEffects.MELT.get())) ? _livEnt.m_21124_((OrganizersModMobEffects.MELT.get())).m_19564_() : 0) <= 4);
	}
}
