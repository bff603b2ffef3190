/*
 * Re-applies MELT to a living entity, each time longer and one step higher than the instance it
 * already has.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.init.OrganizersModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StackersProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This applies only when m_5776_ on the entity's level is false. With MELT at 100 by
		// m_19557_ and 2 by m_19564_, the new instance gets 20 + 100 + 5 = 125 and 3. Without
		// MELT, it gets 25 and 1.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(OrganizersModMobEffects.MELT.get(),
					(20 + (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((OrganizersModMobEffects.MELT.get()))) ? _livEnt.m_21124_((OrganizersModMobEffects.MELT.get())).m_19557_() : 0) + 5)),
					(((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((OrganizersModMobEffects.MELT.get())) ? _livEnt1.m_21124_((OrganizersModMobEffects.MELT.get())).m_19564_() : 0) + 1)), false, false));
	}
}
