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
 * State "s5": the entity is slowed; after 25 ticks it stamps ("g") and sends a magic stomp along
 * its facing toward the target. The stomp's curse is what lets "s4" pull the target later.
 */
public class S5Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cast means only a ResearcherEntity may be passed. The body runs only with no
		// movement procedure and state "s5".
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s5")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			OrganizersMod.queueServerWork(25, () -> {
				Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
				// Turning to the target sets the yaw the stomp copies. With no target, the entity
				// keeps its current facing and still stamps.
				if (_tgt != null)
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_tgt.m_20185_(), _tgt.m_20186_(), _tgt.m_20189_()));
				entity.getPersistentData().m_128379_("g", true);
				// A life of 20 ticks at 2 blocks a tick carries the stomp about 40 blocks.
				stomp(world, entity, 20);
			});
		}
	}

	/**
	 * One magic stomp along the entity's facing, shared with S26 and S29. MagicstomptickProcedure
	 * moves it 2 blocks a tick along "yaw"; it has no end of its own, so it is removed after the
	 * given ticks.
	 */
	public static void stomp(LevelAccessor world, Entity entity, int life) {
		// On a non-server level nothing spawns and no removal is queued.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = OrganizersModEntities.MAGICSTOMP.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// The yaw is copied once at spawn. The caster turning later does not steer the
				// stomp.
				entityToSpawn.getPersistentData().m_128347_("yaw", entity.m_146908_());
				OrganizersMod.queueServerWork(life, () -> {
					// Removal happens only on the server side of the stomp's level.
					if (!entityToSpawn.m_9236_().m_5776_())
						entityToSpawn.m_146870_();
				});
			}
		}
	}
}
