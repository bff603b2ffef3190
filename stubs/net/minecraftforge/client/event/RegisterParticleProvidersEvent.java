// Stand-in for Forge 47's RegisterParticleProvidersEvent (plain host stand-in; see README): each registration
// is called with a sprite set at once, so its provider is built.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		this.providers.put(type, registration.m_107419_(new SpriteSet() {
		}));
	}

	/** Stand-in: the provider built for each type. */
	public Map<ParticleType<?>, ParticleProvider<?>> getProviders() {
		return this.providers;
	}
}
