/*
 * Starts a four-part slash for an entity whose persistent State is "4slash". It plays the
 * furious_prepare sound, sets DATA_slow on a FuriousarmorEntity, then queues three forward dashes,
 * each followed by a write of the sw flag. The run matches Slash3Procedure up to 38 and adds a
 * dash at 51 and a flag at 56. All steps are queued in this call, so the numbers are offsets from
 * now, not gaps between steps.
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

public class Slash4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only "4slash" passes, so "death" or any other State leaves the entity untouched and
		// queues nothing.
		if (!(entity.getPersistentData().m_128461_("State").equals("death"))
				&& (entity.getPersistentData().m_128461_("State")).equals("4slash")) {
			// The server side sends the sound to nearby players; the client side only plays it
			// locally.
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
			// The queued steps never check State again and keep running after the entity's State
			// changes.
			OrganizersMod.queueServerWork(16, () -> {
				entity.getPersistentData().m_128379_("sw", true);
			});
			// Each dash reads yaw when it fires and sets velocity to (-sin yaw, current vertical
			// speed, cos yaw). For example, yaw 0 gives (0, vy, 1) and yaw 180 gives (0, vy, -1).
			// The vertical speed is kept.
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
			// The third dash comes 13 after the flag at 38, so the gap is longer than the one
			// between the first two dashes.
			OrganizersMod.queueServerWork(51,
					() -> entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 1,
							entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 1)));
			OrganizersMod.queueServerWork(56, () -> {
				entity.getPersistentData().m_128379_("sw", true);
			});
		}
	}
}
