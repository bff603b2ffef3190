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
			Entity _entity = entity;
			// Joins scoreboard team "r" only if it exists; players join by name, other entities by
			// UUID string.
			PlayerTeam team = _entity.level().getScoreboard().getPlayerTeam("r");
			if (team != null) {
				if (_entity instanceof Player player) {
					_entity.level().getScoreboard().addPlayerToTeam(player.getGameProfile().getName(), team);
				} else {
					_entity.level().getScoreboard().addPlayerToTeam(_entity.getStringUUID(), team);
				}
			}
		}
		// Homing starts after 30 ticks, and the sword is removed after 70 ticks even if it never
		// reaches a researcher.
		OrganizersMod.queueServerWork(30, () -> {
			if (entity instanceof GswordEntity _datEntSetL)
				_datEntSetL.getEntityData().set(GswordEntity.DATA_pull, true);
		});
		OrganizersMod.queueServerWork(70, () -> {
			if (!entity.level().isClientSide())
				entity.discard();
			// "del" is written after discard, so it is set on the removed entity.
			entity.getPersistentData().putBoolean("del", true);
		});
	}
}
