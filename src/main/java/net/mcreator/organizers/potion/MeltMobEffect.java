/*
 * Neutral effect wired to two procedures. m_6742_ passes the entity's level and the entity to
 * MeltOnEffectActiveTickProcedure, and m_6386_ passes the entity to MeltEffectExpiresProcedure.
 * m_6584_ returns true for any duration and amplifier.
 */
package net.mcreator.organizers.potion;

import net.mcreator.organizers.procedures.MeltEffectExpiresProcedure;
import net.mcreator.organizers.procedures.MeltOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MeltMobEffect extends MobEffect {
	public MeltMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6750055);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		MeltOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The inherited m_6386_ logic runs first, and the procedure runs after it.
		super.m_6386_(entity, attributeMap, amplifier);
		MeltEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
