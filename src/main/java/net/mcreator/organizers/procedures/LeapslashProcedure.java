package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.FuriousarmorEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs the leap slash for state "leap" (animation "leapslash"): a jump at the target 5 ticks in and
 * "sw" on landing at 28, inside the state's 51 ticks.
 */
public class LeapslashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Queued steps never check the state again, so the jump and "sw" still happen if the state
		// changes within 28 ticks.
		if (!(entity.getPersistentData().m_128461_("State").equals("death"))
				&& entity.getPersistentData().m_128461_("State").equals("leap")) {
			// Nothing plays unless the accessor is a Level. The sound has volume 4 and pitch 1,
			// and the call is chosen by _level.m_5776_().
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
			OrganizersMod.queueServerWork(5, () -> {
				// The target is read 5 ticks in, not when the state begins. With no target then,
				// there is no jump, but "sw" is still raised at 28.
				Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
				// A tenth of the distance per tick, with a jump of 1, carries the armor about as
				// far as the target, which "lock" keeps it facing.
				if (_tgt != null)
					entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * (entity.m_20270_(_tgt) / 10), 1,
							Math.cos(Math.toRadians(entity.m_146908_())) * (entity.m_20270_(_tgt) / 10)));
			});
			// Raised at 28 whether or not the armor has landed.
			OrganizersMod.queueServerWork(28, () -> {
				entity.getPersistentData().m_128379_("sw", true);
			});
		}
	}
}
