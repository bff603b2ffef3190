/*
 * Checks for state "s28", slows the researcher and queues five throws at ticks 20, 50, 80, 110 and
 * 140. Each throw needs a target and a server level at the moment it fires. It turns the
 * researcher to the target, spawns a greatsword one block above the researcher and launches it. A
 * throw that finds no target is skipped, so fewer than five swords can appear.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * State "s28": the entity is slowed and throws a greatsword at its target five times, 30 ticks
 * apart from 20 ticks on, as S3 throws one. Each sword is gone 70 ticks after it spawns at most.
 */
public class S28Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s28")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			for (int index0 = 0; index0 < 5; index0++) {
				OrganizersMod.queueServerWork(20 + 30 * index0, () -> {
					Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					if (_tgt != null && world instanceof ServerLevel _level) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_tgt.m_20185_(), _tgt.m_20186_(), _tgt.m_20189_()));
						// The launch speed below is worked out from the researcher's exact
						// position, not from the block the sword spawns in.
						Entity entityToSpawn = OrganizersModEntities.GSWORD.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()),
								MobSpawnType.MOB_SUMMONED);
						// Horizontal speed is a tenth of the offset per tick, plus 0.5 upward. For
						// example, a target 20 blocks east gives an x speed of 2. A null spawn
						// skips the launch.
						if (entityToSpawn != null)
							entityToSpawn.m_20256_(new Vec3((_tgt.m_20185_() - entity.m_20185_()) / 10, 0.5, (_tgt.m_20189_() - entity.m_20189_()) / 10));
					}
				});
			}
		}
	}
}
