package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.mcreator.organizers.entity.CrystalEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The knight's hitbox, run every tick while it has a target. Each flag its attacks raise hits the
 * living entities in a box around the knight, sparing knights and crystals as the wave does.
 * One-shot flags are lowered once read; "rush" and "f" are windows that their attacks lower.
 */
public class ChitboxProcedure {
	/**
	 * Several flags can be up in the same tick; each one gives a separate hit.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A1's stab.
		if (entity.getPersistentData().m_128471_("a")) {
			// The arguments after the entity are the reach and the damage.
			hit(world, x, y, z, entity, 4, 8);
			entity.getPersistentData().m_128379_("a", false);
		}
		// A2's, A3's and A8's slashes.
		if (entity.getPersistentData().m_128471_("as")) {
			hit(world, x, y, z, entity, 4, 8);
			entity.getPersistentData().m_128379_("as", false);
		}
		// A4's smash.
		if (entity.getPersistentData().m_128471_("g")) {
			hit(world, x, y, z, entity, 5, 12);
			entity.getPersistentData().m_128379_("g", false);
		}
		// A5's spikes reach as far as the mid-range attacks are chosen (7.5).
		if (entity.getPersistentData().m_128471_("spike")) {
			hit(world, x, y, z, entity, 7.5, 10);
			entity.getPersistentData().m_128379_("spike", false);
		}
		// A10's slam and A7's leaps are raised in the air; the hit waits until the knight lands.
		if (entity.getPersistentData().m_128471_("crush") && entity.m_20096_()) {
			hit(world, x, y, z, entity, 6, 15);
			entity.getPersistentData().m_128379_("crush", false);
		}
		// A9's rush (its ticks 105 to 138): the knight flies along the yaw and scaled pitch it
		// stored when it aimed, hitting what it passes.
		if (entity.getPersistentData().m_128471_("rush")) {
			// This replaces the knight's velocity on every tick the flag is up. The vertical part
			// is "rushp" × 1.5.
			entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("rushy") + 180)) * 1.5, entity.getPersistentData().m_128459_("rushp") * 1.5,
					Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("rushy"))) * 1.5));
			// Unlike the one-shot flags, "rush" and "f" hit on every tick they are up.
			hit(world, x, y, z, entity, 3, 10);
		}
		// A11's hover: what comes near the floating knight is hit.
		if (entity.getPersistentData().m_128471_("f")) {
			hit(world, x, y, z, entity, 3, 6);
		}
	}

	/**
	 * The box reaches the given distance each way from (x, y, z): a reach of 4 makes a cube 8
	 * wide. Sorting only sets the order of the damage calls. The knight itself, other knights and
	 * crystals are never hit.
	 */
	private static void hit(LevelAccessor world, double x, double y, double z, Entity entity, double reach, float damage) {
		final Vec3 _center = new Vec3(x, y, z);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(reach), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entity != entityiterator && entityiterator instanceof LivingEntity && !(entityiterator instanceof CorruptedknightEntity) && !(entityiterator instanceof CrystalEntity)) {
				// The damage source names the knight as its entity.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), damage);
			}
		}
	}
}
