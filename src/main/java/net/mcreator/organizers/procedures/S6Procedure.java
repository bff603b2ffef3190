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
 * State "s6": the entity is slowed and stamps three times, at 30, 55 and 80 ticks; each stamp
 * ("g") sends out a rewave, a ring that widens by a block a tick for its 50 ticks.
 */
public class S6Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cast means only a ResearcherEntity may be passed. The body runs only with no
		// movement procedure and state "s6".
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s6")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			for (int index0 = 0; index0 < 3; index0++) {
				// 30 + 25 * index0 gives 30, 55 and 80.
				OrganizersMod.queueServerWork(30 + 25 * index0, () -> {
					entity.getPersistentData().m_128379_("g", true);
					// Each rewave spawns where the entity stands at that tick. "g" is raised even
					// on a level that is not a server.
					if (world instanceof ServerLevel _level)
						OrganizersModEntities.REWAVE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				});
			}
		}
	}
}
