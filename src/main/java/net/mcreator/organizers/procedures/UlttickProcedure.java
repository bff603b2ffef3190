/*
 * Runs one pulse of a growing ring attack around an entity, keeping its state in the entity's
 * persistent data: "x" and "z" are the ring's radii, "amount" sets the number of points and "loop"
 * is the walk counter. Each call grows the first three by 0.5 and resets the counter. Then, for
 * each ring point, it applies HARDQUAKE in a wide box, spawns particles and deals damage in a
 * small box, sparing the entity itself, researchers and ultimates.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.entity.UltimateEntity;
import net.mcreator.organizers.init.OrganizersModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UlttickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Blocks.f_50016_.m_49966_();
		{
			// The counter restarts at 0 on every call, while the radii and point count persist and
			// keep growing across calls.
			double _setval = 0;
			entity.getPersistentData().m_128347_("loop", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("x") + 0.5;
			entity.getPersistentData().m_128347_("x", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("z") + 0.5;
			entity.getPersistentData().m_128347_("z", _setval);
		}
		{
			// Missing keys read as 0, so the first call gives radii 0.5 and amount 0.5, which is
			// one point at x + 0.5. The third call gives amount 1.5 and three points 120 degrees
			// apart at radius 1.5.
			double _setval = entity.getPersistentData().m_128459_("amount") + 0.5;
			entity.getPersistentData().m_128347_("amount", _setval);
		}
		// Walk evenly spaced points on an ellipse around the entity
		while ((entity.getPersistentData().m_128459_("loop")) < entity.getPersistentData().m_128459_("amount")) {
			{
				// The angle is 2π / amount * loop, and loop steps by 0.5, so the circle is covered
				// in about 2 * amount steps at the entity's own height.
				final Vec3 _center = new Vec3(entity.m_20185_() + Math.cos((2 * Math.PI) / (entity.getPersistentData().m_128459_("amount")) * (entity.getPersistentData().m_128459_("loop")))
						* (entity.getPersistentData().m_128459_("x")), entity.m_20186_(),
						entity.m_20189_() + Math.sin((2 * Math.PI) / (entity.getPersistentData().m_128459_("amount")) * (entity.getPersistentData().m_128459_("loop")))
								* (entity.getPersistentData().m_128459_("z")));
				// Searches a box grown by 15 in every direction around the ring point.
				List<Entity> _entlist = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entlist) {
					if (entity != entityiterator && !(entityiterator instanceof ResearcherEntity) && !(entityiterator instanceof UltimateEntity)) {
						// The effect lasts 60 ticks at amplifier 255, is neither ambient nor
						// visible, and is applied only on the server side.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(
									new MobEffectInstance(OrganizersModMobEffects.HARDQUAKE.get(), 60, 255, (false), (false)));
					}
				}
			}
			// The particle burst uses the same ring point, with count 70, spread 1, 20, 1 and
			// speed 0.1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123771_, entity.m_20185_() + Math.cos((2 * Math.PI) / (entity.getPersistentData().m_128459_("amount")) * (entity.getPersistentData().m_128459_("loop")))
						* (entity.getPersistentData().m_128459_("x")), entity.m_20186_(),
						entity.m_20189_() + Math.sin((2 * Math.PI) / (entity.getPersistentData().m_128459_("amount")) * (entity.getPersistentData().m_128459_("loop")))
								* (entity.getPersistentData().m_128459_("z")),
						70, 1, 20, 1, 0.1);
			{
				final Vec3 _center = new Vec3(entity.m_20185_() + Math.cos((2 * Math.PI) / (entity.getPersistentData().m_128459_("amount")) * (entity.getPersistentData().m_128459_("loop")))
						* (entity.getPersistentData().m_128459_("x")), entity.m_20186_(),
						entity.m_20189_() + Math.sin((2 * Math.PI) / (entity.getPersistentData().m_128459_("amount")) * (entity.getPersistentData().m_128459_("loop")))
								* (entity.getPersistentData().m_128459_("z")));
				List<Entity> _entlist = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entlist) {
					if (entity != entityiterator && !(entityiterator instanceof ResearcherEntity) && !(entityiterator instanceof UltimateEntity)) {
						// Each entity not excluded within 2.5 of the point takes 17 damage; where
						// boxes of neighbouring points overlap, the same entity is hurt again in
						// this call.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 17);
					}
				}
			}
			{
				double _setval = entity.getPersistentData().m_128459_("loop") + 0.5;
				entity.getPersistentData().m_128347_("loop", _setval);
			}
		}
		{
			// After the sweep, the entity's own invulnerability counter is set to 999.
			int _setval = 999;
			entity.f_19802_ = _setval;
		}
	}
}
