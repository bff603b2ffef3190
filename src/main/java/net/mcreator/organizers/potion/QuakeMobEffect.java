/*
 * Neutral effect that calls QuakeEffectStartedappliedProcedure from m_6385_ and
 * QuakeOnEffectActiveTickProcedure from m_6742_, passing each only the entity. m_6584_ returns
 * true for any duration and amplifier.
 */
package net.mcreator.organizers.potion;

import net.mcreator.organizers.procedures.QuakeEffectStartedappliedProcedure;
import net.mcreator.organizers.procedures.QuakeOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class QuakeMobEffect extends MobEffect {
	public QuakeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Neither the amplifier nor the attribute map reaches the procedure, so every level of the
		// effect behaves the same here.
		QuakeEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		QuakeOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
