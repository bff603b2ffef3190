/*
 * Marks the researcher as dying and plays its death animation. Writing "death" to State stops
 * R1stateProcedure from rolling new attacks. The animation is set to "empty" at once and to
 * "death" 5 server ticks later.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ResearcherEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128359_("State", "death");
		if (entity instanceof ResearcherEntity animatable)
			animatable.setAnimation("empty");
		OrganizersMod.queueServerWork(5, () -> {
			if (entity instanceof ResearcherEntity animatable)
				animatable.setAnimation("death");
		});
	}
}
