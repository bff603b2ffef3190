/*
 * Puts a newly spawned entity on scoreboard team "r" when that team exists. It then queues work
 * with a delay of 100 that removes the entity on the server side and sets "del" in its persistent
 * data.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class UltimatespawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		PlayerTeam _ptServerTeam = entity.m_9236_().m_6188_().m_83489_("r");
		if (_ptServerTeam != null) {
			if (entity instanceof Player p) {
				// Players join the team by profile name, and other entities by UUID string.
				entity.m_9236_().m_6188_().m_6546_(p.m_36316_().getName(), _ptServerTeam);
			} else {
				entity.m_9236_().m_6188_().m_6546_(entity.m_20149_(), _ptServerTeam);
			}
		}
		{
			OrganizersMod.queueServerWork(100, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				entity.getPersistentData().m_128379_("del", true);
			});
		}
	}
}
