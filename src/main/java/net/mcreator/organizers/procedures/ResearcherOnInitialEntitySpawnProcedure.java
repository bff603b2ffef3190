/*
 * Sets up a newly spawned entity by setting "locked" in its persistent data and placing it on
 * scoreboard team "r".
 */
package net.mcreator.organizers.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class ResearcherOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("locked", true);
		// The team is created only when world is a Level. Otherwise the join below runs only if
		// "r" already exists on the entity's level.
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("r");
		{
			PlayerTeam _pt = entity.m_9236_().m_6188_().m_83489_("r");
			if (_pt != null) {
				// A player joins by profile name, and any other entity joins by its UUID string.
				if (entity instanceof Player _player)
					entity.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _pt);
				else
					entity.m_9236_().m_6188_().m_6546_(entity.m_20149_(), _pt);
			}
		}
	}
}
