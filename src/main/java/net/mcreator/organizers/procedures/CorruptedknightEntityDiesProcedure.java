/*
 * Sets the persistent State to "death", the value that stops the knight's tick procedure.
 */
package net.mcreator.organizers.procedures;

import net.minecraft.world.entity.Entity;

public class CorruptedknightEntityDiesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128359_("State", "death");
	}
}
