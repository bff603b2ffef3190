// Stand-in for Minecraft 1.20.1's PlayerTeam (plain host stand-in; see README): a named team and its members.
package net.minecraft.world.scores;

import java.util.HashSet;
import java.util.Set;

public class PlayerTeam {
	private final Scoreboard scoreboard;
	private final String name;
	final Set<String> players = new HashSet<>();

	public PlayerTeam(Scoreboard scoreboard, String name) {
		this.scoreboard = scoreboard;
		this.name = name;
	}
}
