/*
 * Performs the "a6" dodge: a random pick from 1 to 3 chooses an animation ("dodge", "dodge2" or
 * "side") and, 4 later, a hop of 2 measured from the entity's target. Each branch finds that
 * target within 15 of the call-time position, turns toward it, hops with a 0.2 lift, and sets
 * f_19802_ to 999 before restoring 20 after 10. The branches differ only in animation and hop
 * direction.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class A6Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double selector = 0;
		if (!(entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("a6")) {
				if (entity instanceof CorruptedknightEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, true);
				// The three branches test 1, 2 and 3, and selector is set once, so exactly one of
				// them runs.
				selector = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (selector == 3) {
					if (entity instanceof CorruptedknightEntity animatable)
						animatable.setAnimation("side");
					OrganizersMod.queueServerWork(4, () -> {
						{
							final Vec3 _center = new Vec3(x, y, z);
							// Candidates other than the target are skipped; if the entity has no
							// target, or the target is outside the box of radius 15, the animation
							// plays with no hop.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15.0), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entity != entityiterator) {
									if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
										// Turning first matters: the hop reads the yaw just set,
										// so its direction is measured from the line to the
										// target.
										entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()));
										// The facing times -2 sends the entity straight back from
										// the target, adding 0.2 to its vertical motion.
										entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * -2, entity.m_20184_().m_7098_() + 0.2, Math.cos(Math.toRadians(entity.m_146908_())) * -2));
										// The value 999 holds only for the window of 10; the
										// queued task then writes 20 whatever the field holds by
										// then.
										entity.f_19802_ = 999;
										OrganizersMod.queueServerWork(10, () -> {
											entity.f_19802_ = 20;
										});
									}
								}
							}
						}
					});
				}
				if (selector == 2) {
					if (entity instanceof CorruptedknightEntity animatable)
						animatable.setAnimation("dodge2");
					OrganizersMod.queueServerWork(4, () -> {
						{
							final Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15.0), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entity != entityiterator) {
									if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
										entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()));
										// Branch 2 moves sideways.
										entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 90)) * -2, entity.m_20184_().m_7098_() + 0.2, Math.sin(Math.toRadians(entity.m_146908_())) * -2));
										entity.f_19802_ = 999;
										OrganizersMod.queueServerWork(10, () -> {
											entity.f_19802_ = 20;
										});
									}
								}
							}
						}
					});
				}
				if (selector == 1) {
					if (entity instanceof CorruptedknightEntity animatable)
						animatable.setAnimation("dodge");
					OrganizersMod.queueServerWork(4, () -> {
						{
							final Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15.0), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entity != entityiterator) {
									if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
										entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()));
										// Branch 1 uses the same perpendicular with +2, the side
										// opposite branch 2: yaw 0 gives (2, vy+0.2, 0).
										entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 90)) * 2, entity.m_20184_().m_7098_() + 0.2, Math.sin(Math.toRadians(entity.m_146908_())) * 2));
										entity.f_19802_ = 999;
										OrganizersMod.queueServerWork(10, () -> {
											entity.f_19802_ = 20;
										});
									}
								}
							}
						}
					});
				}
			}
		}
	}
}
