/*
 * Checks for state "s27", slows the researcher and queues two identical drop attacks. Each reads
 * the target when it fires, teleports the researcher above it and clears its motion. Twelve ticks
 * later it forces a fast fall, and 4 ticks after that it raises "g" and spawns a rewave at the
 * researcher's block. RhitboxProcedure spends "g" only once the researcher is on the ground and
 * not rising, so the hit lands wherever it comes down.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * State "s27": the entity is slowed and twice, 40 ticks apart, teleports 6 blocks above its
 * target (20), slams down (32) and raises "g" with a rewave ring where it lands (36).
 */
public class S27Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s27")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			for (int index0 = 0; index0 < 2; index0++) {
				// Tasks fire at ticks 20, 32 and 36 for the first drop and 60, 72 and 76 for the
				// second.
				OrganizersMod.queueServerWork(20 + 40 * index0, () -> {
					Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					if (_tgt != null) {
						// With no target there is no teleport, but the slam and rewave still
						// happen where the researcher stands.
						entity.m_6021_(_tgt.m_20185_(), _tgt.m_20186_() + 6, _tgt.m_20189_());
						// Clearing the motion drops any momentum carried from before the teleport.
						entity.m_20256_(new Vec3(0, 0, 0));
					}
				});
				OrganizersMod.queueServerWork(32 + 40 * index0, () -> {
					entity.m_20256_(new Vec3(0, -5, 0));
				});
				OrganizersMod.queueServerWork(36 + 40 * index0, () -> {
					entity.getPersistentData().m_128379_("g", true);
					if (world instanceof ServerLevel _level)
						OrganizersModEntities.REWAVE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				});
			}
		}
	}
}
