// Stand-in for Minecraft 1.20.1's ServerBossEvent (plain host stand-in; see README): keeps its players and progress, nothing is sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
	private final List<ServerPlayer> players = new ArrayList<>();

	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		super(name, color, overlay);
	}

	public void m_6543_(ServerPlayer player) {
		if (!players.contains(player))
			players.add(player);
	}

	public void m_6539_(ServerPlayer player) {
		players.remove(player);
	}
}
