/*
 * On the client's mod event bus, binds each of the three registered particle types to the provider
 * factory that builds its particles from a sprite set.
 */
package net.mcreator.organizers.init;

import net.mcreator.organizers.client.particle.CoreParticle;
import net.mcreator.organizers.client.particle.EffectosParticle;
import net.mcreator.organizers.client.particle.SparkParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class OrganizersModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Calling get() is safe here because the particle types are registered before this event
		// fires. A type left unbound here has no provider to create its particles on the client.
		event.registerSpriteSet(OrganizersModParticleTypes.SPARK.get(), SparkParticle::provider);
		event.registerSpriteSet(OrganizersModParticleTypes.EFFECTOS.get(), EffectosParticle::provider);
		event.registerSpriteSet(OrganizersModParticleTypes.CORE.get(), CoreParticle::provider);
	}
}
