package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * State "s29": plays the "s26" animation, but sends three magic stomps at the target, at 15, 30
 * and 45 ticks, each aimed anew and removed 25 ticks after it starts. They go one after another
 * because stomps do not spare each other.
 */
public class S29Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s29")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			for (int index0 = 0; index0 < 3; index0++) {
				// Stomps at ticks 15, 30 and 45.
				OrganizersMod.queueServerWork(15 + 15 * index0, () -> {
					// Each stomp is aimed at where the target stands on its own tick. With no
					// target it keeps the current facing.
					Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					if (_tgt != null)
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_tgt.m_20185_(), _tgt.m_20186_(), _tgt.m_20189_()));
					// 25 is the stomp's life in ticks, 5 fewer than S26's.
					S5Procedure.stomp(world, entity, 25);
				});
			}
		}
	}
}
