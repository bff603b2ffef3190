// Stand-in for Minecraft 1.20.1's AbstractArrow (plain host stand-in; see README): flies by its motion with gravity, hits the
// first living entity its path crosses (not its owner) for base damage x speed, and sticks in the ground (f_36703_).
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Ground is only the y = 0 plane, there is no water drag, and an arrow stuck in the ground never
 * despawns and cannot be picked up, unlike Minecraft.
 */
public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2.0;
	private int knockback;
	private byte pierceLevel;
	private final Set<Entity> pierced = new HashSet<>();

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected abstract ItemStack m_7941_();

	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	@Override
	public void m_8119_() {
		m_6075_();
		if (f_36703_)
			return;
		Vec3 from = new Vec3(m_20185_(), m_20186_(), m_20189_());
		Vec3 to = pathEnd(from);
		LivingEntity target;
		while (!m_213877_() && (target = firstHit(from, to)) != null) {
			hit(target);
			if (pierceLevel <= 0)
				break;
		}
		if (m_213877_())
			return;
		Vec3 m = m_20184_();
		to = pathEnd(from);
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		if (to.f_82480_ <= 0 && m.f_82480_ < 0) {
			f_36703_ = true;
			m_20256_(Vec3.f_82478_);
			return;
		}
		m = m.m_82490_(0.99);
		m_20256_(m_20068_() ? m : m.m_82520_(0, -0.05, 0));
	}

	// Where this tick's motion ends, or where it meets the ground.
	private Vec3 pathEnd(Vec3 from) {
		Vec3 m = m_20184_();
		if (m.f_82480_ < 0 && from.f_82480_ >= 0 && from.f_82480_ + m.f_82480_ < 0)
			return from.m_82520_(m.f_82479_ * from.f_82480_ / -m.f_82480_, -from.f_82480_, m.f_82481_ * from.f_82480_ / -m.f_82480_);
		return from.m_82520_(m.f_82479_, m.f_82480_, m.f_82481_);
	}

	private LivingEntity firstHit(Vec3 from, Vec3 to) {
		LivingEntity best = null;
		double bestDist = Double.MAX_VALUE;
		AABB area = new AABB(from, to).m_82400_(1.0);
		for (LivingEntity e : m_9236_().m_6443_(LivingEntity.class, area, e -> e.m_6084_() && e != m_19749_() && !pierced.contains(e))) {
			Vec3 at = e.m_20191_().m_82400_(0.3).m_82371_(from, to).orElse(null);
			if (at != null) {
				double d = new Vec3(at.f_82479_ - from.f_82479_, at.f_82480_ - from.f_82480_, at.f_82481_ - from.f_82481_).m_82553_();
				if (d < bestDist) {
					bestDist = d;
					best = e;
				}
			}
		}
		return best;
	}

	// As Minecraft's onHitEntity, without crits, fire and arrow counts.
	private void hit(LivingEntity entity) {
		int damage = (int) Math.ceil(Math.max(0, m_20184_().m_82553_() * baseDamage));
		if (pierceLevel > 0) {
			if (pierced.size() >= pierceLevel + 1) {
				m_146870_();
				return;
			}
			pierced.add(entity);
		}
		Entity owner = m_19749_();
		DamageSource source = new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_), this, owner == null ? this : owner);
		if (entity.m_6469_(source, damage)) {
			if (knockback > 0) {
				double resist = Math.max(0, 1 - entity.m_21133_(Attributes.f_22278_));
				Vec3 push = new Vec3(m_20184_().f_82479_, 0, m_20184_().f_82481_).m_82541_().m_82490_(knockback * 0.6 * resist);
				if (push.m_165925_() > 0)
					entity.m_20256_(entity.m_20184_().m_82520_(push.f_82479_, 0.1, push.f_82481_));
			}
			if (pierceLevel <= 0)
				m_146870_();
		} else {
			// Minecraft discards a bounced arrow below squared speed 1.0E-7 and may drop its
			// pickup item; this stub tests plain speed against 1.0E-4 and drops nothing.
			m_20256_(m_20184_().m_82490_(-0.1));
			m_146922_(m_146908_() + 180.0F);
			if (m_20184_().m_82553_() < 1.0E-4)
				m_146870_();
		}
	}
}
