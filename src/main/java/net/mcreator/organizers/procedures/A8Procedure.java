/*
 * When the knight's state is a8, marks it slow and queues three timed slash pushes; the knight's
 * hitbox procedure reads each raised flag and lowers it.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Runs the "a8" attack ("prepare3"): A2's two slashes and a third, stronger one, each raising "as"
 * with a push along the facing; the last comes 39 ticks in, within the attack's 68.
 */
public class A8Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("a8")) {
				if (entity instanceof CorruptedknightEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, true);
				// All three delays count from this call, not from each other, so they fall 9 ticks
				// apart; calling again while still in a8 queues another set.
				OrganizersMod.queueServerWork(21, () -> {
					entity.getPersistentData().m_128379_("as", true);
					// Yaw 0 gives sin(180°)=0 and cos(0°)=1, so the push is (0, current vertical
					// speed, 0.3), straight along +Z; keeping the vertical speed lets a fall or
					// jump continue.
					entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 0.3, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 0.3));
				});
				OrganizersMod.queueServerWork(30, () -> {
					entity.getPersistentData().m_128379_("as", true);
					entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 1, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 1));
				});
				OrganizersMod.queueServerWork(39, () -> {
					entity.getPersistentData().m_128379_("as", true);
					entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 1.5, entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 1.5));
				});
			}
		}
	}
}
