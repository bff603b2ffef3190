/*
 * Puts a newly spawned entity on scoreboard team "k" if that team exists, by profile name for
 * players and by UUID string otherwise. It then queues the entity's removal on the server side
 * after a delay of 50.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class WaveOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		PlayerTeam _ptServerTeam = entity.m_9236_().m_6188_().m_83489_("k");
		if (_ptServerTeam != null) {
			if (entity instanceof Player p) {
				entity.m_9236_().m_6188_().m_6546_(p.m_36316_().getName(), _ptServerTeam);
			} else {
				entity.m_9236_().m_6188_().m_6546_(entity.m_20149_(), _ptServerTeam);
			}
		}
		{
			OrganizersMod.queueServerWork(50, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			});
		}
	}
}
