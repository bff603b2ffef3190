/*
 * When the armor is in state combo1 and not dead, plays the prepare sound, marks the armor slow,
 * and queues ten timed tasks that alternate slash flags with forward lunges along its yaw. The
 * armor's hitbox procedure reads each flag and lowers it.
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
 * Runs the combo for state "combo1": Slash4's four slashes and a fifth, stronger lunge at 68 with "sw"
 * at 74, inside the state's 98 ticks.
 */
public class Combo1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getPersistentData().m_128461_("State").equals("death"))
				&& entity.getPersistentData().m_128461_("State").equals("combo1")) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound goes to nearby players with no one excluded; on the
					// client it plays only locally, at volume 4 and pitch 1.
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
			// "sw" at 16, 25, 38, 56 and 74, around lunges at 21, 35, 51 and 68.
			OrganizersMod.queueServerWork(16, () -> {
				entity.getPersistentData().m_128379_("sw", true);
			});
			// Each lunge reads the yaw when its timer fires, not when it is queued, so the armor
			// pushes whichever way it faces at that tick; the vertical speed is carried over.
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
			OrganizersMod.queueServerWork(51,
					() -> entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 1,
							entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 1)));
			OrganizersMod.queueServerWork(56, () -> {
				entity.getPersistentData().m_128379_("sw", true);
			});
			// The fifth lunge is twice the others: at yaw 90 it gives sin(270°)·2 = -2 on X and
			// cos(90°)·2 = 0 on Z, so the armor shoots two units per tick toward -X.
			OrganizersMod.queueServerWork(68,
					() -> entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 2,
							entity.m_20184_().m_7098_(), Math.cos(Math.toRadians(entity.m_146908_())) * 2)));
			// All delays count from this call, so calling again while still in combo1 stacks a
			// second set of flags and lunges.
			OrganizersMod.queueServerWork(74, () -> {
				entity.getPersistentData().m_128379_("sw", true);
			});
		}
	}
}
