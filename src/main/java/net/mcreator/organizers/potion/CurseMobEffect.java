/*
 * Harmful effect with no effect logic of its own; m_6584_ returns true for every duration and
 * amplifier.
 */
package net.mcreator.organizers.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CurseMobEffect extends MobEffect {
	public CurseMobEffect() {
		super(MobEffectCategory.HARMFUL, -13434829);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
