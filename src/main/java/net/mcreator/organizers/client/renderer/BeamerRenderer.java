/*
 * Renders beamer entities through GeckoLib with its own BeamerModel and a translucent render type.
 */
package net.mcreator.organizers.client.renderer;

import net.mcreator.organizers.entity.BeamerEntity;
import net.mcreator.organizers.entity.model.BeamerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for the beamer, drawn translucent with the texture its model picks.
 */
public class BeamerRenderer extends GeoEntityRenderer<BeamerEntity> {
	public BeamerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BeamerModel());
		// Set in the constructor, so every instance of this renderer uses the same 0.5 value.
		this.f_114477_ = 0.5F;
	}

	@Override
	public RenderType getRenderType(BeamerEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored; the location is read again from m_5478_ for the entity
		// being drawn.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
