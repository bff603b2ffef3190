/*
 * Joins a wave entity to scoreboard team "r" if that team exists. Then, 50 server ticks later, it
 * sets "del" in the entity's data and removes the entity from the world.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class RewavespawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			PlayerTeam _pt = entity.m_9236_().m_6188_().m_83489_("r");
			if (_pt != null) {
				if (entity instanceof Player _player)
					entity.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _pt);
				else
					entity.m_9236_().m_6188_().m_6546_(entity.m_20149_(), _pt);
			}
		}
		OrganizersMod.queueServerWork(50, () -> {
			entity.getPersistentData().m_128379_("del", true);
			// The entity is removed only on the server side. On a client it only gets the flag.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}
