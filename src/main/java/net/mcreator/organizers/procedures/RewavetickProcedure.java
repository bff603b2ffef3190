/*
 * Runs one step of an expanding ring of particles and damage centred on the wave entity. The
 * persistent values "x", "z" and "amount" each grow by one per call, so each call traces a wider
 * circle with more points. Every point sends particles and hurts nearby entities that are not the
 * wave itself, a researcher or another wave.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.entity.RewaveEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RewavetickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double selector = 0;
		double sx = 0;
		double sz = 0;
		Blocks.f_50016_.m_49966_();
		// The point counter lives in persistent data, so it must restart at 0 on each call or the
		// loop would skip the new ring.
		entity.getPersistentData().m_128347_("loop", 0);
		// When x, z and amount start equal, they grow together. The first call gives radius 1 with
		// one point at (X + 1, Z), and the third call gives radius 3 with points at 0, 120 and 240
		// degrees. Because the point count equals the radius, neighbouring points stay about 2π,
		// roughly 6.3 blocks, apart along the ring.
		entity.getPersistentData().m_128347_("x", (entity.getPersistentData().m_128459_("x") + 1));
		entity.getPersistentData().m_128347_("z", (entity.getPersistentData().m_128459_("z") + 1));
		entity.getPersistentData().m_128347_("amount", (entity.getPersistentData().m_128459_("amount") + 1));
		// Growing ring: particles and damage at evenly spaced points around the entity
		while (entity.getPersistentData().m_128459_("loop") < entity.getPersistentData().m_128459_("amount")) {
			// Each point gets 15 particles, spread 1 block on x and z with no vertical spread and
			// zero speed.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123771_,
						(entity.m_20185_() + (Math.cos(((Math.PI * 2) / entity.getPersistentData().m_128459_("amount")) * entity.getPersistentData().m_128459_("loop")) * entity.getPersistentData().m_128459_("x"))),
						entity.m_20186_(),
						(entity.m_20189_() + (Math.sin(((Math.PI * 2) / entity.getPersistentData().m_128459_("amount")) * entity.getPersistentData().m_128459_("loop")) * entity.getPersistentData().m_128459_("z"))),
						15, 1, 0, 1, 0);
			{
				Vec3 _center = new Vec3((entity.m_20185_() + (Math.cos(((Math.PI * 2) / entity.getPersistentData().m_128459_("amount")) * entity.getPersistentData().m_128459_("loop"))
						* entity.getPersistentData().m_128459_("x"))), entity.m_20186_(),
						(entity.m_20189_() + (Math.sin(((Math.PI * 2) / entity.getPersistentData().m_128459_("amount")) * entity.getPersistentData().m_128459_("loop")) * entity.getPersistentData().m_128459_("z"))));
				// Entities within 1 block of the point in each direction take 9 damage. An entity
				// close to two points is found once for each point.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entity == entityiterator) && !(entityiterator instanceof ResearcherEntity) && !(entityiterator instanceof RewaveEntity)) {
						entityiterator
								.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 9);
					}
				}
			}
			entity.getPersistentData().m_128347_("loop", (entity.getPersistentData().m_128459_("loop") + 1));
		}
		// After the ring is finished, the wave's own invulnerability timer is set to 999 ticks.
		entity.f_19802_ = 999;
	}
}
