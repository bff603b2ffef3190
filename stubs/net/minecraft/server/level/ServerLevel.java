// Stand-in for Minecraft 1.20.1's ServerLevel (plain host stand-in; see README): new ServerLevel() is a flat world; m_8793_ is one server tick.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel() {
		super(false);
	}

	public Iterable<Entity> m_8583_() {
		return entities.stream().filter(e -> !e.m_213877_()).toList();
	}

	// ServerTickEvent START, each entity's tick, removed entities leave (they and the players stop seeing each other), ServerTickEvent END.
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		// Minecraft posts ServerTickEvent once per server tick, not from a level's tick as here.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (Entity entity : new ArrayList<>(entities)) {
			if (!entity.m_213877_()) {
				entity.f_19797_++;
				entity.m_8119_();
			}
		}
		List<Entity> removed = entities.stream().filter(Entity::m_213877_).toList();
		entities.removeAll(removed);
		for (Entity entity : removed)
			pairWithPlayers(entity, Entity::m_6452_);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	// Returns how many players are within 32 blocks, to whom Minecraft would send them.
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.add(new ParticleRecord(type, x, y, z, count));
		Vec3 at = new Vec3(x, y, z);
		int players = 0;
		for (Entity e : entities)
			if (e instanceof ServerPlayer && !e.m_213877_() && e.m_20238_(at) < 32 * 32)
				players++;
		return players;
	}
}
