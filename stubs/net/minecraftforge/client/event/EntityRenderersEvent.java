// Stand-in for Forge 47's EntityRenderersEvent (plain host stand-in; see README): the layer definitions and
// renderers registered, each built at once.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();

		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
			this.layers.put(layerLocation, supplier.get());
		}

		/** Stand-in: the definitions registered, by layer. */
		public Map<ModelLayerLocation, LayerDefinition> getLayers() {
			return this.layers;
		}
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> entityRendererProvider) {
			// Forge keeps the provider and builds the renderer on resource reload, not at
			// registration.
			this.renderers.put(entityType, entityRendererProvider.m_174009_(new EntityRendererProvider.Context()));
		}

		/** Stand-in: the renderer built for each type. */
		public Map<EntityType<?>, EntityRenderer<?>> getRenderers() {
			return this.renderers;
		}
	}
}
