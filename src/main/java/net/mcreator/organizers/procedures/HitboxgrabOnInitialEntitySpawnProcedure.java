/*
 * On spawn, calls m_146870_ on the entity whenever m_5776_ is false for its level, and does
 * nothing else.
 */
package net.mcreator.organizers.procedures;

import net.minecraft.world.entity.Entity;

public class HitboxgrabOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
