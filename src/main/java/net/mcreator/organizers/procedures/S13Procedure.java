/*
 * Starts a delayed leap for an entity in State "s13", provided its movementprocedure is "none" and
 * it is not dead. It sets DATA_slow, then queues work that finds the mob's target within 500
 * blocks of the original position, turns to face it and launches toward it.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class S13Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		// The entity is cast directly, so this call requires a ResearcherEntity.
		if (((ResearcherEntity) entity).movementprocedure.equals("none")) {
			if (!entity.getPersistentData().m_128461_("State").equals("death")) {
				if (entity.getPersistentData().m_128461_("State").equals("s13")) {
					if (entity instanceof ResearcherEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
					// After a short delay, leap toward the current target
					OrganizersMod.queueServerWork(17, () -> {
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entity != entityiterator) {
								if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
									entity.getPersistentData().m_128379_("l", true);
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()));
									// Horizontal velocity follows the yaw just set by the look
									// call, scaled by the square root of the distance plus 0.3,
									// with a fixed upward 3; for example, a target 16 blocks away
									// gives horizontal speed 4.3.
									entity.m_20256_(new Vec3(
											Math.sin(Math.toRadians(entity.m_146908_() + 180)) * (Math.sqrt(entityiterator != null ? entity.m_20270_(entityiterator) : -1) + 0.3),
											3, Math.cos(Math.toRadians(entity.m_146908_())) * (Math.sqrt(entityiterator != null ? entity.m_20270_(entityiterator) : -1) + 0.3)));
									entity.m_6858_(true);
								}
							}
						}
						// Sprinting is set again after the loop, so it turns on even when no
						// target was found.
						entity.m_6858_(true);
					});
				}
			}
		}
	}
}
