/*
 * True only when the "quake" value is above zero; a stored value of 0 gives false.
 */
package net.mcreator.organizers.procedures;

import net.minecraft.world.entity.Entity;

public class QuakeActiveTickConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().m_128459_("quake") > 0;
	}
}
