package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * State "s21": the entity is slowed and lunges at its target three times, at 15, 32 and 49 ticks,
 * raising "s" 3 ticks after each lunge.
 */
public class S21Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s21")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			for (int index0 = 0; index0 < 3; index0++) {
				// Lunges at ticks 15, 32 and 49; slashes at 18, 35 and 52.
				OrganizersMod.queueServerWork(15 + 17 * index0, () -> {
					// With no target the lunge is skipped, but "s" still rises 3 ticks later.
					Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					if (_tgt != null) {
						// The facing is turned first, so the slash faces the way it lunges. A
						// target 10 blocks off gives 2 a tick toward it, with 0.2 up.
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_tgt.m_20185_(), _tgt.m_20186_(), _tgt.m_20189_()));
						// A fifth of the offset per tick, as in S22.
						entity.m_20256_(new Vec3((_tgt.m_20185_() - entity.m_20185_()) / 5, 0.2, (_tgt.m_20189_() - entity.m_20189_()) / 5));
					}
				});
				OrganizersMod.queueServerWork(18 + 17 * index0, () -> {
					entity.getPersistentData().m_128379_("s", true);
				});
			}
		}
	}
}
