// Stand-in for Minecraft 1.20.1's RandomLookAroundGoal (plain host stand-in; see README): does nothing here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	public RandomLookAroundGoal(Mob mob) {
	}

	/**
	 * Never runs here. Minecraft's starts now and then at random.
	 */
	@Override
	public boolean m_8036_() {
		return false;
	}
}
