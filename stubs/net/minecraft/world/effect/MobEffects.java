// Stand-in for Minecraft 1.20.1's MobEffects (plain host stand-in; see README): the vanilla effects the files name.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.HARMFUL, 3484199);
}
