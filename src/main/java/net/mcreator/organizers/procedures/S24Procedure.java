package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * State "s24": the entity is slowed, jumps at 15 ticks, dives at its target at 28 and slams down
 * with "g" at 32, in the way of P1s6 for phase two.
 */
public class S24Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s24")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			OrganizersMod.queueServerWork(15, () -> {
				// Straight up at 1.2; any sideways speed is dropped.
				entity.m_20256_(new Vec3(0, 1.2, 0));
			});
			OrganizersMod.queueServerWork(28, () -> {
				// With no target the dive is skipped, and the entity keeps its jump's motion until
				// the slam.
				Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
				if (_tgt != null) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_tgt.m_20185_(), _tgt.m_20186_(), _tgt.m_20189_()));
					// A quarter of the offset per tick, so the slam 4 ticks later comes down on it.
					entity.m_20256_(new Vec3((_tgt.m_20185_() - entity.m_20185_()) / 4, -0.2, (_tgt.m_20189_() - entity.m_20189_()) / 4));
				}
			});
			OrganizersMod.queueServerWork(32, () -> {
				// The slam replaces the dive's sideways speed with 5 a tick straight down.
				entity.m_20256_(new Vec3(0, -5, 0));
				// Hits only once the researcher is grounded and not rising, so it may land after
				// tick 32.
				entity.getPersistentData().m_128379_("g", true);
			});
		}
	}
}
