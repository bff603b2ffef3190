/*
 * Checks for state "s19", slows the researcher, then queues two strikes. Each strike turns to the
 * current target, steps one block along the new yaw and raises "s". RhitboxProcedure then hits
 * within 4 blocks for 10 and lowers "s".
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * State "s19": the entity is slowed, then steps at its target and raises "s" twice, at 12 and 26
 * ticks.
 */
public class S19Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Acts only while no movement procedure is set and the state is "s19".
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s19")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			for (int index0 = 0; index0 < 2; index0++) {
				// Delays are 12 + 14 * index0, so 12 and 26 ticks. The target is read inside the
				// task, so each strike aims where the target is then.
				OrganizersMod.queueServerWork(12 + 14 * index0, () -> {
					Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					// With no target the researcher keeps its yaw, and the step and slash still
					// happen.
					if (_tgt != null)
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_tgt.m_20185_(), _tgt.m_20186_(), _tgt.m_20189_()));
					// A one-block step along the facing yaw, keeping the vertical speed.
					entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)), entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_()))));
					entity.getPersistentData().m_128379_("s", true);
				});
			}
		}
	}
}
