/*
 * Starts a three-part slash for an entity whose persistent State is "3slash". It plays the
 * furious_prepare sound, sets DATA_slow on a FuriousarmorEntity, then queues two forward dashes
 * and three writes of the sw flag. Every step is queued during this one call, so the numbers given
 * to queueServerWork act as offsets from now: flag at 16, dash at 21, flag at 25, dash at 35, flag
 * at 38.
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

public class Slash3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Any other State, "death" included, skips the whole attack and queues nothing.
		if (!(entity.getPersistentData().m_128461_("State").equals("death"))
				&& (entity.getPersistentData().m_128461_("State")).equals("3slash")) {
			// The server branch sends the sound to nearby players at volume 4 and pitch 1; the
			// client branch plays it only locally.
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
			// Queued steps never read State again, so they still run if it turns to "death" before
			// they fire.
			OrganizersMod.queueServerWork(16, () -> {
				entity.getPersistentData().m_128379_("sw", true);
			});
			// Yaw is read when the step runs, not when it is queued, so the dash follows the
			// facing at that moment. The new velocity is (-sin yaw, current vertical speed, cos
			// yaw): yaw 0 gives (0, vy, 1) and yaw 90 gives (-1, vy, 0).
			OrganizersMod.queueServerWork(21,
					() -> entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 1,
							entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 1)));
			OrganizersMod.queueServerWork(25, () -> {
				entity.getPersistentData().m_128379_("sw", true);
			});
			OrganizersMod.queueServerWork(35,
					() -> entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 1,
							entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 1)));
			OrganizersMod.queueServerWork(38, () -> {
				entity.getPersistentData().m_128379_("sw", true);
			});
		}
	}
}
