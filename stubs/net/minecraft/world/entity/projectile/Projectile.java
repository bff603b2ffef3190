// Stand-in for Minecraft 1.20.1's Projectile (plain host stand-in; see README): an owner and a shot.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	@Nullable
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(@Nullable Entity owner) {
		this.owner = owner;
	}

	@Nullable
	public Entity m_19749_() {
		return owner;
	}

	// As Minecraft: the direction, scattered by the inaccuracy, times the velocity; yaw and pitch follow it.
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0172275 * inaccuracy;
		Vec3 v = new Vec3(x, y, z).m_82541_();
		v = v.m_82520_(scatter(spread), scatter(spread), scatter(spread)).m_82490_(velocity);
		m_20256_(v);
		m_146922_((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
		m_146926_((float) Math.toDegrees(Math.atan2(v.f_82480_, Math.sqrt(v.m_165925_()))));
	}

	private double scatter(double spread) {
		return spread * (f_19796_.m_188500_() - f_19796_.m_188500_());
	}
}
