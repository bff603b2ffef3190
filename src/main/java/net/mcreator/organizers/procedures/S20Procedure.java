package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * State "s20": the entity is slowed, jumps at 15 ticks, slams down at 28 and at 32 raises "g" and
 * spawns a rewave ring where it landed.
 */
public class S20Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s20")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			// Straight up at 1.2 a tick; any sideways speed is dropped.
			OrganizersMod.queueServerWork(15, () -> {
				entity.m_20256_(new Vec3(0, 1.2, 0));
			});
			OrganizersMod.queueServerWork(28, () -> {
				// The slam replaces all motion with 5 blocks a tick straight down.
				entity.m_20256_(new Vec3(0, -5, 0));
			});
			OrganizersMod.queueServerWork(32, () -> {
				// "g" only hits once the researcher is grounded and not rising. If it is still in
				// the air at tick 32, the hit waits for the landing. The rewave spawns at once
				// either way, at the entity's block position.
				entity.getPersistentData().m_128379_("g", true);
				// The rewave joins team "r" and removes itself 50 ticks after it spawns.
				if (world instanceof ServerLevel _level)
					OrganizersModEntities.REWAVE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			});
		}
	}
}
