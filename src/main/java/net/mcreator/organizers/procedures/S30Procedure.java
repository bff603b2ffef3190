package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.CoreddEntity;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * State "s30": the entity is slowed and fires a core at its target at 25, 35 and 45 ticks. A
 * core flies without gravity, hurts what comes near it and removes itself.
 */
public class S30Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s30")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			for (int index0 = 0; index0 < 3; index0++) {
				// Shots at ticks 25, 35 and 45.
				OrganizersMod.queueServerWork(25 + 10 * index0, () -> {
					Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					// No shot without a target or off the server, and then the entity does not
					// turn either.
					if (_tgt != null && world instanceof ServerLevel _level) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_tgt.m_20185_(), _tgt.m_20186_(), _tgt.m_20189_()));
						AbstractArrow _entityToSpawn = new CoreddEntity(OrganizersModEntities.COREDD.get(), _level);
						// The researcher is the core's owner.
						_entityToSpawn.m_5602_(entity);
						// Starts 1.5 above the feet. With the 0.5 taken off the height below, the
						// line runs to 1 block above the target's feet.
						_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_());
						// Aimed at the middle of the target at 2 blocks per tick, with no spread.
						_entityToSpawn.m_6686_(_tgt.m_20185_() - entity.m_20185_(), _tgt.m_20186_() - entity.m_20186_() - 0.5, _tgt.m_20189_() - entity.m_20189_(), 2, 0);
						// Added to the world only once owner, position and heading are set.
						_level.m_7967_(_entityToSpawn);
					}
				});
			}
		}
	}
}
