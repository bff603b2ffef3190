/*
 * Moves an entity to a point whose x, y and z all equal one synced value: a ResearcherEntity's
 * DATA_what entry, or 0 for any other entity. For a server player, the move is also sent through
 * its network connection, keeping the current yaw and pitch.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class TpProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// All three axes read the same value, so a researcher whose DATA_what is 10 lands at (10,
		// 10, 10).
		entity.m_6021_((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_what) : 0),
				(entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_what) : 0),
				(entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_what) : 0));
		if (entity instanceof ServerPlayer _serverPlayer) {
			_serverPlayer.f_8906_.m_9774_((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_what) : 0),
					(entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_what) : 0),
					(entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_what) : 0), entity.m_146908_(), entity.m_146909_());
		}
	}
}
