/*
 * Starts the furious armor's stomp. When the state check passes, it plays the prepare sound, slows
 * the armor and queues one raise of the "sw" flag 20 ticks later.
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
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs the stomp for state "stomp": the armor stays put and raises "sw" at tick 20.
 */
public class StompProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// As in the slash procedures, only the state gates this, and the entity is never cast.
		if (!(entity.getPersistentData().m_128461_("State").equals("death"))
				&& (entity.getPersistentData().m_128461_("State")).equals("stomp")) {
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
			// Only a FuriousarmorEntity is slowed. Any other entity in this state still gets the
			// sound and the flag.
			if (entity instanceof FuriousarmorEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(FuriousarmorEntity.DATA_slow, true);
			// Uses the same "sw" flag as the slashes, so the same hitbox does the hit, with the
			// 5-block reach checked in FightRulesTest.
			OrganizersMod.queueServerWork(20, () -> {
				entity.getPersistentData().m_128379_("sw", true);
			});
		}
	}
}
