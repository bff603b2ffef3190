/*
 * Runs on each flight tick of a projectile: it spawns particles at the projectile, turns off its
 * gravity, schedules its removal and deals 25 damage to entities near the passed x, y, z. The
 * search box is grown by 3 around that point and sorted nearest first, and it skips the projectile
 * itself and four of this mod's entity classes.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.BeamerEntity;
import net.mcreator.organizers.entity.ChainEntity;
import net.mcreator.organizers.entity.GswordEntity;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.init.OrganizersModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CoreddWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		double sevy = 0;
		double placeholder = 0;
		double sevx = 0;
		double sevz = 0;
		double sev = 0;
		double tedy = 0;
		double tedz = 0;
		double ted = 0;
		double tedx = 0;
		double sevz2 = 0;
		double sevy2 = 0;
		double sevx2 = 0;
		double cubesize = 0;
		double sev2 = 0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(OrganizersModParticleTypes.CORE.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
					immediatesourceentity.m_20189_(), 8, 0, 0, 0, 0.1);
		immediatesourceentity.m_20242_(true);
		// Each call queues another removal with a fresh random delay between 100 and 150, so
		// whichever queued task runs first removes the projectile; the client-side check keeps the
		// removal on the server.
		OrganizersMod
				.queueServerWork((int) Mth.m_216263_(RandomSource.m_216327_(), 100, 150),
						() -> {
							if (!immediatesourceentity.m_9236_().m_5776_())
								immediatesourceentity.m_146870_();
						});
		Vec3 center = new Vec3(x, y, z);
		List<Entity> foundEntities = world
				.m_6443_(Entity.class, new AABB(center, center).m_82400_(3),
						e -> true)
				.stream()
				.sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center)))
				.toList();
		for (Entity entityiterator : foundEntities) {
			if (immediatesourceentity != entityiterator) {
				if (!((entityiterator instanceof ResearcherEntity) || (entityiterator instanceof BeamerEntity) || (entityiterator instanceof ChainEntity)
						|| (entityiterator instanceof GswordEntity))) {
					// The damage source names the projectile as its direct cause; nothing records
					// earlier hits, so damage is attempted again on every tick an entity stays in
					// range.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), immediatesourceentity), 25);
				}
			}
		}
	}
}
