/*
 * Starts the furious armor's double slash. Like the single slash, it plays the prepare sound and
 * slows the armor. It then queues a first "sw", a forward lunge and a second "sw", all timed from
 * this call.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.FuriousarmorEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs the two-slash attack for state "2slash": Slash3's first two slashes, "sw" at 16 and 25 with a
 * lunge at 21.
 */
public class Slash2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getPersistentData().m_128461_("State").equals("death"))
				&& (entity.getPersistentData().m_128461_("State")).equals("2slash")) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("organizers:furious_prepare")),
							SoundSource.HOSTILE, 4, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("organizers:furious_prepare")),
							SoundSource.HOSTILE, 4, 1, false);
				}
			}
			if (entity instanceof FuriousarmorEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(FuriousarmorEntity.DATA_slow, true);
			// "sw" at 16 and 25 around a lunge at 21, as in Slash3.
			OrganizersMod.queueServerWork(16, () -> {
				entity.getPersistentData().m_128379_("sw", true);
			});
			// Sets the speed to 1 block a tick along the facing that is read when the lunge runs,
			// and keeps the vertical speed. Since sin(yaw + 180) equals −sin(yaw), yaw 0 gives (0,
			// vy, 1) and yaw 90 gives (−1, vy, 0).
			OrganizersMod.queueServerWork(21,
					() -> entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 1,
							entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 1)));
			// This runs nine ticks after the first raise. The hitbox lowers the flag after each
			// hit, so raising it again makes a second swing.
			OrganizersMod.queueServerWork(25, () -> {
				entity.getPersistentData().m_128379_("sw", true);
			});
		}
	}
}
