/*
 * Loads the mod for the client side and checks what it registers there. It expects a renderer for
 * every entity type, the texture path of each GeckoLib renderer, two model layers and three
 * particle providers. Each check reads the first posted copy of the matching registration event
 * from the loader.
 */
package net.mcreator.organizers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Map;

import net.mcreator.organizers.client.model.Modelbrop;
import net.mcreator.organizers.client.model.Modelcore;
import net.mcreator.organizers.client.particle.CoreParticle;
import net.mcreator.organizers.client.particle.EffectosParticle;
import net.mcreator.organizers.client.particle.SparkParticle;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.mcreator.organizers.init.OrganizersModParticleTypes;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

class ClientLoadTest {
	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void theClientSideLoads() throws Exception {
		ModLoader loader = ModLoader.load("organizers", Dist.CLIENT);
		Map<EntityType<?>, EntityRenderer<?>> renderers = loader.getPosted(EntityRenderersEvent.RegisterRenderers.class).get(0).getRenderers();
		ServerLevel level = new ServerLevel();
		int geckoLib = 0;
		for (RegistryObject<EntityType<?>> type : OrganizersModEntities.REGISTRY.getEntries()) {
			// Raw types let the renderer take any entity type without a cast.
			EntityRenderer renderer = renderers.get(type.get());
			assertNotNull(renderer, type.getId().toString());
			if (renderer instanceof GeoEntityRenderer) {
				Entity entity = type.get().m_20615_(level);
				// setTexture is called by reflection on whatever class the entity has. After
				// "painted" is set, the renderer must return textures/entities/painted.png.
				entity.getClass().getMethod("setTexture", String.class).invoke(entity, "painted");
				assertEquals(new ResourceLocation("organizers", "textures/entities/painted.png"), renderer.m_5478_(entity), type.getId().toString());
				geckoLib++;
			}
		}
		// Exactly seven entity types use a GeckoLib renderer.
		assertEquals(7, geckoLib);

		Map<?, ?> layers = loader.getPosted(EntityRenderersEvent.RegisterLayerDefinitions.class).get(0).getLayers();
		assertNotNull(layers.get(Modelbrop.LAYER_LOCATION));
		assertNotNull(layers.get(Modelcore.LAYER_LOCATION));

		Map<?, ParticleProvider<?>> providers = loader.getPosted(RegisterParticleProvidersEvent.class).get(0).getProviders();
		// Each particle type maps to the class that its provider must create.
		Map<RegistryObject<SimpleParticleType>, Class<?>> particles = Map.of(OrganizersModParticleTypes.SPARK, SparkParticle.class, OrganizersModParticleTypes.EFFECTOS,
				EffectosParticle.class, OrganizersModParticleTypes.CORE, CoreParticle.class);
		// Each provider is asked for one particle at (0, 1, 0) with zero speed in a new client
		// level. The result must be an instance of the mapped class.
		particles.forEach((type, particle) -> assertInstanceOf(particle,
				((ParticleProvider<SimpleParticleType>) providers.get(type.get())).m_6966_(type.get(), new ClientLevel(), 0, 1, 0, 0, 0, 0)));
	}
}
