package net.mcreator.organizers.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Restores the attribute saved under "base" when melt ends, if melt saved one, and clears it for
 * the next melt.
 */
public class MeltEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128441_("base"))
			((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(entity.getPersistentData().m_128459_("base"));
		entity.getPersistentData().m_128473_("base");
	}
}
