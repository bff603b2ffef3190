// Stand-in for Minecraft 1.20.1's GoalSelector (plain host stand-in; see README): each tick, by priority, a goal runs while
// no earlier goal holds one of its flags (MOVE, LOOK, JUMP, TARGET), as in Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void m_25373_() {
		EnumSet<Goal.Flag> taken = EnumSet.noneOf(Goal.Flag.class);
		for (Entry e : new ArrayList<>(goals)) {
			boolean free = Collections.disjoint(e.goal.m_7684_(), taken);
			if (e.running && (!free || !e.goal.m_8045_())) {
				e.running = false;
				e.goal.m_8041_();
			}
			if (!e.running && free && e.goal.m_8036_()) {
				e.running = true;
				e.goal.m_8056_();
			}
			if (e.running) {
				taken.addAll(e.goal.m_7684_());
				e.goal.m_8037_();
			}
		}
	}

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
