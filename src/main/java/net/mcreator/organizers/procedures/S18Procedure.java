/*
 * Runs the "s18" attack of a researcher mob. The mob either leaps backwards or leaps sideways,
 * turns to face its target again, then lunges at it and finally sets the "s" flag. One call queues
 * three follow-ups on the server work queue. Each follow-up captures the same world, start
 * coordinates and entity, so every target search is centred on the point passed in, not on where
 * the mob has since moved. The persistent "lock" flag is set during the sideways leap and cleared
 * by the lunge.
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

public class S18Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double ra = 0;
		// Acts only when movementprocedure is "none" and State is "s18". The cast means the entity
		// must be a ResearcherEntity.
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s18")) {
			// ra picks the sideways direction with even odds, +7 or -7. It is read only in the 70%
			// branch.
			if (Math.random() < 0.5) {
				ra = 7;
			} else {
				ra = -7;
			}
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			if (Math.random() < 0.3) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Searches a box grown by 500 in each direction, nearest first. Only the entry
					// that is this mob's attack target passes the test, so the body runs at most
					// once, and never when there is no target.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entity != entityiterator) && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator)) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_())));
							// Backward leap: x = -7·sin(yaw+180) = 7·sin(yaw) and z = -7·cos(yaw).
							// At yaw 0 this gives (0, vy+1, -7), opposite the way the mob faces,
							// with 1 added to its current vertical speed.
							entity.m_20256_(new Vec3(
									(-7) * Math.sin(Math.toRadians(entity.m_146908_() + 180)),
									(entity.m_20184_().m_7098_() + 1),
									(-7) * Math.cos(Math.toRadians(entity.m_146908_()))));
						}
					}
				}
			} else {
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entity != entityiterator) && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator)) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_())));
							// Sideways leap: x = ra·cos(yaw) and z = ra·sin(yaw). At yaw 0 with ra
							// = 7 this gives (7, vy+1, 0), at right angles to the facing.
							entity.m_20256_(new Vec3(ra * Math.sin(Math.toRadians(entity.m_146908_() + 90)), (entity.m_20184_().m_7098_() + 1),
									ra * Math.sin(Math.toRadians(entity.m_146908_()))));
							// lock stays true until the delay-30 callback clears it, and that
							// happens only if the target is still found then.
							entity.getPersistentData().m_128379_("lock", true);
						}
					}
				}
			}
			// At delay 5 the mob turns its eyes back to the target without moving.
			OrganizersMod.queueServerWork(5, () -> {
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entity != entityiterator) && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator)) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_())));
						}
					}
				}
			});
			OrganizersMod.queueServerWork(30, () -> {
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entity != entityiterator) && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator)) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_())));
							// The lunge speed is sqrt(distance)+4 along the facing direction. A
							// target 16 blocks away gives speed 8, so at yaw 0 the velocity is (0,
							// vy+0.4, 8).
							entity.m_20256_(new Vec3(
									(Math.sqrt(!(entityiterator == null) ? entity.m_20270_(entityiterator) : -1) + 4) * Math.sin(Math.toRadians(entity.m_146908_() + 180)),
									(entity.m_20184_().m_7098_() + 0.4),
									(Math.sqrt(!(entityiterator == null) ? entity.m_20270_(entityiterator) : -1) + 4) * Math.cos(Math.toRadians(entity.m_146908_()))));
							entity.getPersistentData().m_128379_("lock", false);
						}
					}
				}
			});
			// "s" is set at delay 50, after the lunge.
			OrganizersMod.queueServerWork(50, () -> {
				entity.getPersistentData().m_128379_("s", true);
			});
		}
	}
}
