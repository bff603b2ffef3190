package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * State "s14", the shortest move: the entity is slowed and slashes twice ("s"), at 10 and 22
 * ticks, each with a one-block step along its facing.
 */
public class S14Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Acts only in state "s14" with no movement procedure running; the cast throws for
		// anything but a researcher.
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s14")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			for (int index0 = 0; index0 < 2; index0++) {
				OrganizersMod.queueServerWork(10 + 12 * index0, () -> {
					// Horizontal speed is set, not added: 1 along the facing. Yaw 0 gives (0, 1),
					// toward +Z; yaw 90 gives (-1, 0).
					entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)), entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_()))));
					// The slash hits what is within 4 blocks, for 10.
					entity.getPersistentData().m_128379_("s", true);
				});
			}
		}
	}
}
