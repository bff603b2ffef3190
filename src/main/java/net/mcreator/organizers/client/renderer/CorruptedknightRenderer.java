/*
 * Renders corrupted knight entities through GeckoLib, each renderer holding its own
 * CorruptedknightModel, with a translucent render type.
 */
package net.mcreator.organizers.client.renderer;

import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.mcreator.organizers.entity.model.CorruptedknightModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for the corrupted knight, drawn translucent with the texture its model picks.
 */
public class CorruptedknightRenderer extends GeoEntityRenderer<CorruptedknightEntity> {
	public CorruptedknightRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CorruptedknightModel());
		// Assigned once in the constructor, so all instances share the 0.5 value.
		this.f_114477_ = 0.5F;
	}

	@Override
	public RenderType getRenderType(CorruptedknightEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is ignored and the location is taken from m_5478_ for the entity
		// being drawn.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
