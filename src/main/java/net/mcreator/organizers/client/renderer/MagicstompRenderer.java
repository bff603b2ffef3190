/*
 * Renders MagicstompEntity with a SlimeModel from the ModelLayers.f_171241_ layer and the shared
 * deeadeye texture. m_7546_ shrinks the pose stack to a tenth, and 0f is passed to the superclass
 * constructor.
 */
package net.mcreator.organizers.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.organizers.entity.MagicstompEntity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MagicstompRenderer extends MobRenderer<MagicstompEntity, SlimeModel<MagicstompEntity>> {
	public MagicstompRenderer(EntityRendererProvider.Context context) {
		super(context, new SlimeModel<MagicstompEntity>(context.m_174023_(ModelLayers.f_171241_)), 0f);
	}

	@Override
	protected void m_7546_(MagicstompEntity entity, PoseStack poseStack, float partialTick) {
		// Each axis is multiplied by 0.1, so 1 unit becomes 0.1.
		poseStack.m_85841_(0.1f, 0.1f, 0.1f);
	}

	@Override
	public ResourceLocation m_5478_(MagicstompEntity entity) {
		// Fixed texture path, independent of the entity argument.
		return new ResourceLocation("organizers:textures/entities/deeadeye.png");
	}
}
