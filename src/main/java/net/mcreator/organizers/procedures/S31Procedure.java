/*
 * Runs a researcher's delayed area attack in two queued steps. The first step runs 20 ticks after
 * a passing call and spawns a magic impact at the current target. The second step is nested inside
 * the first and bursts that impact 25 ticks later. Both lambdas capture the caster and the impact,
 * so each step reads their positions when it runs, not when the call was made.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.MagicimpactEntity;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * State "s31": the entity is slowed and at 20 ticks marks its target's spot with a magic impact.
 * 25 ticks later the impact bursts, hitting everything within 3 blocks of it for 20, and is
 * removed. The impact has no tick of its own, so this procedure does its hit.
 */
public class S31Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The entity must be a ResearcherEntity, because it is cast before any type check.
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s31")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			OrganizersMod.queueServerWork(20, () -> {
				// The target is read when the work runs. With no target, or with a level that is
				// not a ServerLevel, nothing spawns and the burst is never queued.
				Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
				if (_tgt != null && world instanceof ServerLevel _level) {
					// The block position floors the target's coordinates, so (5.7, 64.2, -3.4)
					// becomes (5, 64, -4).
					Entity entityToSpawn = OrganizersModEntities.MAGICIMPACT.get().m_262496_(_level, BlockPos.m_274561_(_tgt.m_20185_(), _tgt.m_20186_(), _tgt.m_20189_()),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						OrganizersMod.queueServerWork(25, () -> {
							final Vec3 _center = new Vec3(entityToSpawn.m_20185_(), entityToSpawn.m_20186_(), entityToSpawn.m_20189_());
							_level.m_8767_(ParticleTypes.f_123755_, entityToSpawn.m_20185_(), entityToSpawn.m_20186_(), entityToSpawn.m_20189_(), 60, 2, 2, 2, 0.1);
							// Inflating the single point by 3 gives a 6-block cube, so an entity
							// near a corner, about 5.2 blocks away, is still found. Sorting by
							// squared distance only makes the hits go nearest first.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Skips the caster and every MagicimpactEntity.
								if (entity != entityiterator && !(entityiterator instanceof MagicimpactEntity)) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 20);
								}
							}
							if (!entityToSpawn.m_9236_().m_5776_())
								entityToSpawn.m_146870_();
						});
					}
				}
			});
		}
	}
}
