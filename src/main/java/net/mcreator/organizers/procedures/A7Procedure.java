package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Runs the "a7" attack ("leap"): four leaps at the target, 60 ticks apart from tick 20, each
 * landing with a "crush".
 */
public class A7Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("a7")) {
				if (entity instanceof CorruptedknightEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, true);
				// The queued steps never check the state again, so a knight that dies partway
				// keeps leaping.
				OrganizersMod.queueServerWork(20, () -> {
					new Object() {
						// Leaps come 20, 80, 140 and 200 ticks in; the last lands well before the
						// attack's 260.
						void timedLoop(int current, int total, int ticks) {
							// With no target there is no leap, but "crush" is still raised and the
							// loop goes on.
							Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
							if (_tgt != null) {
								// The knight is turned before the push is worked out, because the
								// push follows its yaw.
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_tgt.m_20185_(), _tgt.m_20186_(), _tgt.m_20189_()));
								// A tenth of the distance per tick, with a jump of 1, carries the
								// knight about as far as the target.
								entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * (entity.m_20270_(_tgt) / 10), 1,
										Math.cos(Math.toRadians(entity.m_146908_())) * (entity.m_20270_(_tgt) / 10)));
							}
							// Raised once the knight has left the ground, so Chitbox hits where it
							// lands.
							OrganizersMod.queueServerWork(3, () -> {
								entity.getPersistentData().m_128379_("crush", true);
							});
							// There is a next pass only while total > current + 1. With total 4,
							// the passes are current 0 to 3, and the step queued after pass 3 does
							// nothing.
							OrganizersMod.queueServerWork(ticks, () -> {
								if (total > current + 1) {
									timedLoop(current + 1, total, ticks);
								}
							});
						}
					}.timedLoop(0, 4, 60);
				});
			}
		}
	}
}
