package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * State "s23": the entity is slowed, steps back under "lock" at 8 ticks, lunges at its target at
 * 22 (clearing "lock") and raises "s" at 26.
 */
public class S23Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s23")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			OrganizersMod.queueServerWork(8, () -> {
				// While "lock" is up, RhitboxProcedure keeps turning the researcher toward its
				// target every tick.
				entity.getPersistentData().m_128379_("lock", true);
				// Backstep at 1.5 a tick against the facing, lifted by 0.3. Yaw 0 gives (0, -1.5).
				entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * -1.5, 0.3, Math.cos(Math.toRadians(entity.m_146908_())) * -1.5));
			});
			OrganizersMod.queueServerWork(22, () -> {
				Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
				if (_tgt != null) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_tgt.m_20185_(), _tgt.m_20186_(), _tgt.m_20189_()));
					// A quarter of the offset per tick, as S22 does with a fifth.
					entity.m_20256_(new Vec3((_tgt.m_20185_() - entity.m_20185_()) / 4, 0.2, (_tgt.m_20189_() - entity.m_20189_()) / 4));
				}
				// Cleared even with no target, so the facing window always ends at tick 22.
				entity.getPersistentData().m_128379_("lock", false);
			});
			// The slash comes 4 ticks after the lunge.
			OrganizersMod.queueServerWork(26, () -> {
				entity.getPersistentData().m_128379_("s", true);
			});
		}
	}
}
