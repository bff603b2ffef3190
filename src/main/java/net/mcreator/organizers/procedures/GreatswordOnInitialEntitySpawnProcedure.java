/*
 * Prepares a newly spawned sword entity. It joins team "r" if that team exists, then two queued
 * tasks run later: after 30 ticks one turns on DATA_pull, and after 70 ticks the other calls
 * m_146870_ and sets the persistent "del" flag.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.GswordEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class GreatswordOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			PlayerTeam team = entity.m_9236_().m_6188_().m_83489_("r");
			if (team != null) {
				if (entity instanceof Player player) {
					// Players are added by profile name and other entities by m_20149_, since
					// membership is keyed by a string.
					entity.m_9236_().m_6188_().m_6546_(player.m_36316_().getName(), team);
				} else {
					entity.m_9236_().m_6188_().m_6546_(entity.m_20149_(), team);
				}
			}
		}
		OrganizersMod.queueServerWork(30, () -> {
			if (entity instanceof GswordEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(GswordEntity.DATA_pull, true);
		});
		OrganizersMod.queueServerWork(70, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// "del" is set even when m_5776_ is true and the m_146870_ call is skipped.
			entity.getPersistentData().m_128379_("del", true);
		});
	}
}
