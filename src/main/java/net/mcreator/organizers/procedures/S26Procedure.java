package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * State "s26": the entity is slowed and at 30 ticks turns to its target and sends a magic stomp
 * along that heading. The stomp runs 2 blocks a tick and is removed 30 ticks later.
 */
public class S26Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s26")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			OrganizersMod.queueServerWork(30, () -> {
				// The entity is turned first, so the stomp's heading follows the target. With no
				// target it keeps its current facing.
				Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
				if (_tgt != null)
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_tgt.m_20185_(), _tgt.m_20186_(), _tgt.m_20189_()));
				// 30 is the stomp's life in ticks: at 2 blocks a tick it covers about 60 blocks.
				S5Procedure.stomp(world, entity, 30);
			});
		}
	}
}
