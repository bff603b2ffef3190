package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * State "s25": the entity is slowed and at 40 ticks raises "g" and releases the ultimate, which
 * spreads for 100 ticks; at 150, 175 and 200 it raises "g" again with a rewave ring each time.
 */
public class S25Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s25")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			OrganizersMod.queueServerWork(40, () -> {
				// "g" hits only when grounded, while the ultimate spawns either way, at the
				// entity's block position.
				entity.getPersistentData().m_128379_("g", true);
				// The ultimate joins team "r" and removes itself 100 ticks after it spawns.
				if (world instanceof ServerLevel _level)
					OrganizersModEntities.ULTIMATE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			});
			// Rewave rings at 150, 175 and 200. The ultimate spawned at 40 has gone by 140, 10
			// ticks before the first ring.
			for (int index0 = 0; index0 < 3; index0++) {
				OrganizersMod.queueServerWork(150 + 25 * index0, () -> {
					entity.getPersistentData().m_128379_("g", true);
					// Each rewave spawns where the entity stands on that tick.
					if (world instanceof ServerLevel _level)
						OrganizersModEntities.REWAVE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				});
			}
		}
	}
}
