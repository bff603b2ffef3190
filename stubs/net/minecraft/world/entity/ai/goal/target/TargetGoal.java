// Stand-in for Minecraft 1.20.1's TargetGoal (plain host stand-in; see README): keeps a living, non-allied target within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Skips Minecraft's line-of-sight, reach and player-invulnerability checks, so only life, alliance
 * and range decide.
 */
public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	@Nullable
	protected LivingEntity f_26137_;

	protected TargetGoal(Mob mob) {
		this.f_26135_ = mob;
		m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	protected boolean canTarget(@Nullable LivingEntity target) {
		if (target == null || target == f_26135_ || !target.m_6084_() || f_26135_.m_7307_(target))
			return false;
		double range = f_26135_.m_21133_(Attributes.f_22277_);
		return f_26135_.m_20280_(target) <= range * range;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_() != null ? f_26135_.m_5448_() : f_26137_;
		if (!canTarget(target))
			return false;
		f_26135_.m_6710_(target);
		return true;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26137_);
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		f_26137_ = null;
	}
}
