/*
 * Runs one pulse of a growing wave around an entity, keeping radii "x" and "z", point count
 * "amount" and counter "loop" in its persistent data. Each call grows those three by 1 and resets
 * the counter. Then, for each ring point, it spawns particles, gives nearby falling block entities
 * a slow upward drift, and deals damage right next to the point, sparing the entity itself,
 * corrupted knights and crystals. The y argument sets only the height of the falling-block search.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.mcreator.organizers.entity.CrystalEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WaveOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double y, Entity entity) {
		if (entity == null)
			return;
		Blocks.f_50016_.m_49966_();
		{
			double _setval = 0;
			entity.getPersistentData().m_128347_("loop", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("x") + 1;
			entity.getPersistentData().m_128347_("x", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("z") + 1;
			entity.getPersistentData().m_128347_("z", _setval);
		}
		{
			// Missing keys read as 0, so call n uses radius n and n points; the third call puts
			// points at 0, 120 and 240 degrees, 3 blocks out.
			double _setval = entity.getPersistentData().m_128459_("amount") + 1;
			entity.getPersistentData().m_128347_("amount", _setval);
		}
		// Walk evenly spaced points on an ellipse around the entity
		while ((entity.getPersistentData().m_128459_("loop")) < entity.getPersistentData().m_128459_("amount")) {
			// Particles sit at the ring point at the entity's height, with count 15, spread 1, 0,
			// 1 and no speed.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, entity.m_20185_() + Math.cos((2 * Math.PI) / (entity.getPersistentData().m_128459_("amount")) * (entity.getPersistentData().m_128459_("loop")))
						* (entity.getPersistentData().m_128459_("x")), entity.m_20186_(),
						entity.m_20189_() + Math.sin((2 * Math.PI) / (entity.getPersistentData().m_128459_("amount")) * (entity.getPersistentData().m_128459_("loop")))
								* (entity.getPersistentData().m_128459_("z")),
						15, 1, 0, 1, 0);
			{
				// This search is centred one below the given y rather than at the entity's height.
				final Vec3 _center = new Vec3(entity.m_20185_() + Math.cos((2 * Math.PI) / (entity.getPersistentData().m_128459_("amount")) * (entity.getPersistentData().m_128459_("loop")))
						* (entity.getPersistentData().m_128459_("x")), y - 1,
						entity.m_20189_() + Math.sin((2 * Math.PI) / (entity.getPersistentData().m_128459_("amount")) * (entity.getPersistentData().m_128459_("loop")))
								* (entity.getPersistentData().m_128459_("z")));
				// The box is grown by 50, so the same falling blocks are found from many points
				// and simply get the same velocity again.
				List<Entity> _entlist = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entlist) {
					if (entityiterator instanceof FallingBlockEntity) {
						entityiterator.m_20256_(new Vec3(0, 0.03, 0));
					}
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_() + Math.cos((2 * Math.PI) / (entity.getPersistentData().m_128459_("amount")) * (entity.getPersistentData().m_128459_("loop")))
						* (entity.getPersistentData().m_128459_("x")), entity.m_20186_(),
						entity.m_20189_() + Math.sin((2 * Math.PI) / (entity.getPersistentData().m_128459_("amount")) * (entity.getPersistentData().m_128459_("loop")))
								* (entity.getPersistentData().m_128459_("z")));
				// Only entities within 1 of the ring point take the 9 damage below.
				List<Entity> _entlist = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entlist) {
					if (entity != entityiterator && !(entityiterator instanceof CorruptedknightEntity) && !(entityiterator instanceof CrystalEntity)) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 9);
					}
				}
			}
			{
				double _setval = entity.getPersistentData().m_128459_("loop") + 1;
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
