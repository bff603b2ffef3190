/*
 * Starts step "1s8": under the movementprocedure and "State" gate, it sets DATA_slow and queues
 * seven tasks with delays from 11 to 63. In order they may step back, set "look" and "1s", set
 * "1g" with a forward vector of scale 2, set "1g" again, slow to scale 0.1 and set "1g", and lift
 * with y 1. They then drive toward the m_5448_() target, and finally drop with y -6, set "1gg" and
 * clear "look". So "look" stays set from delay 23 to 63.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class P1s8Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((ResearcherEntity) entity).movementprocedure.equals("none") && (!entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("1s8")) {
				if (entity instanceof ResearcherEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
				OrganizersMod.queueServerWork(11, () -> {
					// With probability 0.4 the entity gets a backward vector of scale 2, about (0,
					// y, -2) at angle 0; otherwise nothing happens.
					if (Math.random() < 0.4) {
						{
							Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * -2, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * -2);
							entity.m_20256_(_targetVec);
						}
					}
				});
				OrganizersMod.queueServerWork(23, () -> {
					entity.getPersistentData().m_128379_("look", true);
					entity.getPersistentData().m_128379_("1s", true);
				});
				OrganizersMod.queueServerWork(31, () -> {
					entity.getPersistentData().m_128379_("1g", true);
					{
						Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 2, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 2);
						entity.m_20256_(_targetVec);
					}
				});
				OrganizersMod.queueServerWork(41, () -> entity.getPersistentData().m_128379_("1g", true));
				OrganizersMod.queueServerWork(50, () -> {
					{
						Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 0.1, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 0.1);
						entity.m_20256_(_targetVec);
					}
					entity.getPersistentData().m_128379_("1g", true);
				});
				OrganizersMod.queueServerWork(55, () -> {
					{
						Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 0.1, 1, Math.cos(Math.toRadians(entity.m_146908_())) * 0.1);
						entity.m_20256_(_targetVec);
					}
				});
				OrganizersMod.queueServerWork(58, () -> {
					{
						// The search center is the x, y, z captured at the call, not where the
						// entity is when this task runs.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Only the entity equal to the Mob's m_5448_() matches; when entity is
							// not a Mob, the comparison is with null.
							if (entity != entityiterator && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator)) {
								{
									// Scale is the square root of m_20270_: a result of 25 gives
									// 5, so at angle 0 the vector is about (0, -0.2, 5).
									Vec3 _targetVec = new Vec3(

											Math.sin(Math.toRadians(entity.m_146908_() + 180))
													* Math.sqrt(entityiterator != null ? entity.m_20270_(entityiterator) : -1),
											-0.2, Math.cos(Math.toRadians(entity.m_146908_())) * Math.sqrt(entityiterator != null ? entity.m_20270_(entityiterator) : -1));
									entity.m_20256_(_targetVec);
								}
							}
						}
					}
				});
				OrganizersMod.queueServerWork(63, () -> {
					{
						// The downward y of -6 is larger than the -5 used by step 1s6, and the
						// horizontal scale stays at 0.1.
						Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 0.1, -6, Math.cos(Math.toRadians(entity.m_146908_())) * 0.1);
						entity.m_20256_(_targetVec);
					}
					entity.getPersistentData().m_128379_("1gg", true);
					entity.getPersistentData().m_128379_("look", false);
				});
			}
		}
	}
}
