// Stand-in for Minecraft 1.20.1's MeleeAttackGoal (plain host stand-in; see README): walks straight at the target at
// movement speed x speed modifier, and hits it within reach once per 20 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Ignores followingTargetEvenIfNotSeen, never checks for a path, and swings no arm before hitting,
 * unlike Minecraft's goal, which does all three.
 */
public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private final double speedModifier;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.speedModifier = speedModifier;
		m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = f_25540_.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8056_() {
		ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null)
			return;
		double dx = target.m_20185_() - f_25540_.m_20185_(), dz = target.m_20189_() - f_25540_.m_20189_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		if (dist > 1.0E-4)
			f_25540_.m_146922_(Mth.m_14177_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F));
		// Walks until the two boxes touch.
		double gap = dist - (f_25540_.m_20205_() + target.m_20205_()) / 2.0;
		if (gap > 0) {
			double step = Math.min(f_25540_.m_21133_(Attributes.f_22279_) * speedModifier, gap);
			f_25540_.standInWalk(dx / dist * step, dz / dist * step);
		}
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (f_25540_.m_20280_(target) <= m_6639_(target) && ticksUntilNextAttack <= 0) {
			ticksUntilNextAttack = 20;
			f_25540_.m_7327_(target);
		}
	}

	protected double m_6639_(LivingEntity target) {
		return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_();
	}
}
