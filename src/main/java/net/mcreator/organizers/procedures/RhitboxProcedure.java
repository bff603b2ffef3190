package net.mcreator.organizers.procedures;

import net.mcreator.organizers.entity.BeamerEntity;
import net.mcreator.organizers.entity.ChainEntity;
import net.mcreator.organizers.entity.GswordEntity;
import net.mcreator.organizers.entity.MagicimpactEntity;
import net.mcreator.organizers.entity.MagicstompEntity;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.entity.RewaveEntity;
import net.mcreator.organizers.entity.UltimateEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The researcher's hitbox, run every tick while it is not dead. Each flag its moves raise hits the
 * living entities in a box around it, sparing the researcher and its summons; one-shot flags are
 * lowered once used. "look", "lock" and "str" are windows that the moves lower themselves.
 */
public class RhitboxProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Null when the entity is not a mob or has no target, and then the facing step below is
		// skipped.
		Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
		// While "look" (1s8) or "lock" (the dodges) is up the researcher keeps facing its target.
		if ((entity.getPersistentData().m_128471_("look") || entity.getPersistentData().m_128471_("lock")) && _tgt != null)
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_tgt.m_20185_(), _tgt.m_20186_(), _tgt.m_20189_()));
		// "str" is up while the phase-one researcher is idle and chasing: it runs.
		if (entity.getPersistentData().m_128471_("str"))
			entity.m_6858_(true);
		// Slashes hit at once: phase two's "s", phase one's "1s" and the heavier "1ss".
		if (entity.getPersistentData().m_128471_("s")) {
			hit(world, x, y, z, entity, 4, 10);
			// Lowered right after its hit so the slash lands once; left up, it would hit again
			// every tick.
			entity.getPersistentData().m_128379_("s", false);
		}
		if (entity.getPersistentData().m_128471_("1s")) {
			hit(world, x, y, z, entity, 4, 6);
			entity.getPersistentData().m_128379_("1s", false);
		}
		if (entity.getPersistentData().m_128471_("1ss")) {
			hit(world, x, y, z, entity, 4, 9);
			entity.getPersistentData().m_128379_("1ss", false);
		}
		// Ground hits wait until the researcher stands on the ground and is not rising: "1gg" is
		// raised with the dive and "l" with the leap, both in the air.
		if (entity.m_20096_() && entity.m_20184_().m_7098_() <= 0) {
			// Ground hits reach 6 blocks each way, against 4 for the slashes.
			if (entity.getPersistentData().m_128471_("g")) {
				hit(world, x, y, z, entity, 6, 12);
				entity.getPersistentData().m_128379_("g", false);
			}
			if (entity.getPersistentData().m_128471_("1g")) {
				hit(world, x, y, z, entity, 6, 8);
				entity.getPersistentData().m_128379_("1g", false);
			}
			if (entity.getPersistentData().m_128471_("1gg")) {
				hit(world, x, y, z, entity, 6, 12);
				entity.getPersistentData().m_128379_("1gg", false);
			}
			// S13's landing, which also ends "s13" (its branch has no end tick).
			if (entity.getPersistentData().m_128471_("l")) {
				hit(world, x, y, z, entity, 6, 14);
				entity.getPersistentData().m_128379_("l", false);
				// Landing also sends the state back to "idle" and sets DATA_t to 0, on the same
				// tick as the hit.
				entity.getPersistentData().m_128359_("State", "idle");
				if (entity instanceof ResearcherEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
			}
		}
	}

	/** Hurts the living entities within reach of (x, y, z) but the researcher and its summons. */
	public static void hit(LevelAccessor world, double x, double y, double z, Entity entity, double reach, float damage) {
		// A box of no size grown by reach on every side: reach 4 gives an 8-block cube, so corners
		// lie farther than reach from the centre.
		final Vec3 _center = new Vec3(x, y, z);
		// Every entity in the box is taken here; the filter below picks the victims.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(reach), e -> true)) {
			// Skips the source itself, anything not living, every researcher and each listed
			// summon type, so this hit spares them all.
			if (entity != entityiterator && entityiterator instanceof LivingEntity && !(entityiterator instanceof ResearcherEntity) && !(entityiterator instanceof RewaveEntity)
					&& !(entityiterator instanceof UltimateEntity) && !(entityiterator instanceof GswordEntity) && !(entityiterator instanceof BeamerEntity)
					&& !(entityiterator instanceof ChainEntity) && !(entityiterator instanceof MagicstompEntity) && !(entityiterator instanceof MagicimpactEntity)) {
				// The source names the researcher as the cause. Two flags up on one tick call this
				// twice, so the same entity is hurt twice.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), damage);
			}
		}
	}
}
