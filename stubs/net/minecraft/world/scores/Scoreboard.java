// Stand-in for Minecraft 1.20.1's Scoreboard (plain host stand-in; see README): teams and their members by name.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class Scoreboard {
	private final Map<String, PlayerTeam> teamsByName = new HashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	@Nullable
	public PlayerTeam m_83489_(String name) {
		return teamsByName.get(name);
	}

	// As in 1.20.1, asking again for an existing team gives that team.
	public PlayerTeam m_83492_(String name) {
		return teamsByName.computeIfAbsent(name, n -> new PlayerTeam(this, n));
	}

	@Nullable
	public PlayerTeam m_83500_(String player) {
		return teamsByPlayer.get(player);
	}

	public boolean m_6546_(String player, PlayerTeam team) {
		PlayerTeam old = teamsByPlayer.put(player, team);
		if (old != null)
			old.players.remove(player);
		return team.players.add(player);
	}
}
