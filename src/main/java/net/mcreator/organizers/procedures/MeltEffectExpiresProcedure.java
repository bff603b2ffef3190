package net.mcreator.organizers.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Restores the attribute saved under "base" when melt ends.
 */
public class MeltEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(entity.getPersistentData().m_128459_("base"));
	}
}
