/*
 * Neutral effect that passes the affected entity to HardquaketickProcedure from m_6742_. Its
 * m_6584_ returns true whatever the duration or amplifier.
 */
package net.mcreator.organizers.potion;

import net.mcreator.organizers.procedures.HardquaketickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class HardquakeMobEffect extends MobEffect {
	public HardquakeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not passed on, so every level runs the same procedure.
		HardquaketickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
