/*
 * Starts step "1s6": under the movementprocedure and "State" gate, it sets DATA_slow and queues
 * five tasks. At delay 11 there is a 0.4 chance of a backward vector, and at 38 "1s" is set. At 41
 * the entity gets a mostly upward vector, and at 47 it is driven toward its m_5448_() target. At
 * 51 it gets y -5 and "1gg" is set.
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

public class P1s6Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((ResearcherEntity) entity).movementprocedure.equals("none") && (!entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("1s6")) {
				if (entity instanceof ResearcherEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
				OrganizersMod.queueServerWork(11, () -> {
					if (Math.random() < 0.4) {
						{
							Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * -1, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * -1);
							entity.m_20256_(_targetVec);
						}
					}
				});
				OrganizersMod.queueServerWork(38, () -> entity.getPersistentData().m_128379_("1s", true));
				OrganizersMod.queueServerWork(41, () -> {
					{
						Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 0.4, 1, Math.cos(Math.toRadians(entity.m_146908_())) * 0.4);
						entity.m_20256_(_targetVec);
					}
				});
				OrganizersMod.queueServerWork(47, () -> {
					{
						// x, y and z are the values passed to execute and captured when the task
						// was queued, so the box widened by 500 is centered on that earlier
						// position.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Only the entity equal to the Mob's m_5448_() passes; if entity is
							// not a Mob, the comparison is against null.
							if (entity != entityiterator && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator)) {
								{
									// Horizontal size is the square root of m_20270_: a result of
									// 16 gives scale 4, so at angle 0 the vector is about (0,
									// -0.2, 4).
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
				OrganizersMod.queueServerWork(51, () -> {
					{
						Vec3 _targetVec = new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 0.1, -5, Math.cos(Math.toRadians(entity.m_146908_())) * 0.1);
						entity.m_20256_(_targetVec);
					}
					entity.getPersistentData().m_128379_("1gg", true);
				});
			}
		}
	}
}
