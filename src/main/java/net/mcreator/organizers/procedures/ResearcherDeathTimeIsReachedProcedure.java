/*
 * Shows a burst of 9 particles at (x, y, z) on server levels, repeated 10 times at 2-tick
 * intervals. In the trace, calls 0 through 9 each send a burst, and at call 9 the test 10 > 10
 * fails and the chain stops.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class ResearcherDeathTimeIsReachedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		new Object() {
			void timedLoop(int current, int total, int ticks) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 9, 0, 0, 0, 3);
				OrganizersMod.queueServerWork(ticks, () -> {
					if (total > current + 1) {
						timedLoop(current + 1, total, ticks);
					}
				});
			}
		}.timedLoop(0, 10, 2);
	}
}
