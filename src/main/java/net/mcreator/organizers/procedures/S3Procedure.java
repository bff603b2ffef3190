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
 * State "s3": the entity is slowed, and after 20 ticks it slashes ("s") and throws a greatsword at
 * its target. The sword returns to the researcher on its own (GreatswordOnEntityTickUpdate).
 */
public class S3Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cast means only a ResearcherEntity may be passed. The body runs only with no
		// movement procedure and state "s3".
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s3")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			// The state is not checked again when the throw runs. If the state changes within
			// those 20 ticks, the throw still happens.
			OrganizersMod.queueServerWork(20, () -> sword(world, entity));
		}
	}

	/** One throw, shared with S3w and S3ww: raises "s" and sends a greatsword at the target. */
	public static void sword(LevelAccessor world, Entity entity) {
		// "s" is raised before the target and level checks. The slash flag goes up even when no
		// sword is thrown.
		entity.getPersistentData().m_128379_("s", true);
		Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
		if (world instanceof ServerLevel _level && _tgt != null) {
			// The sword spawns at the researcher's block. Its velocity is set once, e.g. a target
			// 8 blocks off in x gives 2 per tick in x.
			Entity entityToSpawn = OrganizersModEntities.GSWORD.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED);
			// A quarter of the gap per tick with a small lift.
			if (entityToSpawn != null)
				entityToSpawn.m_20256_(new Vec3((_tgt.m_20185_() - entity.m_20185_()) / 4, 0.3, (_tgt.m_20189_() - entity.m_20189_()) / 4));
		}
	}
}
