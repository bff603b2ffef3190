// Stand-in for Minecraft 1.20.1's Level (plain host stand-in; see README): a flat world (solid below y = 0, air above), its entities,
// scoreboard, random source and damage types. Particles and sounds are kept as records in the public lists particles and sounds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	private static final BlockState GROUND = new Block().m_49966_();
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final boolean f_46443_;
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final Scoreboard scoreboard = new Scoreboard();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	// Stand-in records: what would be shown or played.
	public final List<ParticleRecord> particles = new ArrayList<>();
	public final List<SoundRecord> sounds = new ArrayList<>();

	public record ParticleRecord(ParticleOptions type, double x, double y, double z, int count) {
	}

	public record SoundRecord(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
	}

	protected Level(boolean isClientSide) {
		this.f_46443_ = isClientSide;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	public Scoreboard m_6188_() {
		return scoreboard;
	}

	// Entities whose box overlaps the given one, as Minecraft's getEntitiesOfClass.
	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (!e.m_213877_() && type.isInstance(e) && box.m_82381_(e.m_20191_()) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	// Adds the entity; it and the level's players start seeing each other (m_6457_).
	@Override
	public boolean m_7967_(Entity entity) {
		if (entities.contains(entity))
			return false;
		entities.add(entity);
		pairWithPlayers(entity, Entity::m_6457_);
		return true;
	}

	/** Stand-in: hands each player the entity, and the entity each player, to start or stop seeing each other. */
	protected void pairWithPlayers(Entity entity, BiConsumer<Entity, ServerPlayer> call) {
		for (Entity other : new ArrayList<>(entities)) {
			if (other == entity)
				continue;
			if (entity instanceof ServerPlayer player)
				call.accept(other, player);
			if (other instanceof ServerPlayer player)
				call.accept(entity, player);
		}
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : pos.m_123342_() < 0 ? GROUND : Blocks.f_50016_.m_49966_();
	}

	/**
	 * Flags are ignored and true is always returned. Minecraft's returns false outside the build
	 * height or when the state is unchanged.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	// Level events (effects a client would show) are not kept.
	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
	}

	/**
	 * Recorded even on a server level. Minecraft's Level.addParticle does nothing there.
	 */
	public void m_7106_(ParticleOptions type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(new ParticleRecord(type, x, y, z, 1));
	}

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new SoundRecord(sound, source, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, volume, pitch));
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new SoundRecord(sound, source, x, y, z, volume, pitch));
	}
}
