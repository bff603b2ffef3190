/*
 * Draws ResearcherEntity through GeckoLib with ResearcherModel and a render type built from the
 * entity's own texture. preRender also spawns particles at model bone positions every time the
 * entity is drawn. After the superclass preRender has run, the synched flag
 * ResearcherEntity.DATA_p2 chooses the branch: when true, a chain of bones emits particles,
 * otherwise only the "eye" bone does. getDeathMaxRotation returns zero.
 */
package net.mcreator.organizers.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.entity.model.ResearcherModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3d;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ResearcherRenderer extends GeoEntityRenderer<ResearcherEntity> {
	public ResearcherRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ResearcherModel());
		this.f_114477_ = 0.5F;
	}

	@Override
	public RenderType getRenderType(ResearcherEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument and builds the render type from m_5478_ for this entity.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, ResearcherEntity entity, BakedGeoModel model, MultiBufferSource bufferSource,
			VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Because the parameter is already typed ResearcherEntity, the check passes for any
		// non-null entity, so the call runs on every render.
		if (entity instanceof ResearcherEntity) {
			entity.shouldPlayAnimsWhileGamePaused(true);
		}
		// Width and height scale are reset to 1 on each frame before super.preRender reads them.
		float scale = 1;
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		// The particle code runs after this call, so it reads bone world positions as they stand
		// after the superclass pre-render step.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
		// Reads DATA_p2 from the entity's synched data; true takes the bone chain below, false
		// emits only at the eye bone.
		if (entity.m_20088_().m_135370_(ResearcherEntity.DATA_p2)) {
			// The lookups are nested, so a bone is visited only if every bone before it exists;
			// with "book" missing, none of e4, e3, e2, e1 or greatsw2 emit. Each bone found adds
			// one zero-velocity particle, at most seven per frame, with book using f_123771_ and
			// the rest f_123755_.
			this.model.getBone("e5").ifPresent(bone1 -> {
				Vector3d worldPosition = bone1.getWorldPosition();
				// The level comes from the inherited animatable field, not the entity parameter.
				animatable.m_20193_().m_7106_(ParticleTypes.f_123755_,
						worldPosition.x, worldPosition.y, worldPosition.z, 0, 0, 0);
				this.model.getBone("book").ifPresent(bone -> {
					Vector3d worldPosition2 = bone.getWorldPosition();
					animatable.m_20193_().m_7106_(ParticleTypes.f_123771_,
							worldPosition2.x, worldPosition2.y, worldPosition2.z, 0, 0, 0);
					this.model.getBone("e4").ifPresent(bone2 -> {
						Vector3d worldPosition3 = bone2.getWorldPosition();
						animatable.m_20193_().m_7106_(ParticleTypes.f_123755_,
								worldPosition3.x, worldPosition3.y, worldPosition3.z, 0, 0, 0);
						this.model.getBone("e3").ifPresent(bone3 -> {
							Vector3d worldPosition4 = bone3.getWorldPosition();
							animatable.m_20193_().m_7106_(ParticleTypes.f_123755_,
									worldPosition4.x, worldPosition4.y, worldPosition4.z, 0, 0, 0);
							this.model.getBone("e2").ifPresent(bone4 -> {
								Vector3d worldPosition5 = bone4.getWorldPosition();
								animatable.m_20193_().m_7106_(ParticleTypes.f_123755_,
										worldPosition5.x, worldPosition5.y, worldPosition5.z, 0, 0, 0);
								this.model.getBone("e1").ifPresent(bone5 -> {
									Vector3d worldPosition6 = bone5.getWorldPosition();
									animatable.m_20193_().m_7106_(ParticleTypes.f_123755_,
											worldPosition6.x, worldPosition6.y, worldPosition6.z, 0, 0, 0);
									this.model.getBone("greatsw2").ifPresent(bone6 -> {
										Vector3d worldPosition7 = bone6.getWorldPosition();
										animatable.m_20193_().m_7106_(ParticleTypes.f_123755_,
												worldPosition7.x, worldPosition7.y, worldPosition7.z, 0, 0, 0);
									});
								});
							});
						});
					});
				});
			});
		} else {
			// At most one particle per frame, using the same type the book bone uses in the other
			// branch.
			this.model.getBone("eye").ifPresent(bone -> {
				Vector3d worldPosition = bone.getWorldPosition();
				animatable.m_20193_().m_7106_(ParticleTypes.f_123771_,
						worldPosition.x, worldPosition.y, worldPosition.z, 0, 0, 0);
			});
		}
	}

	@Override
	protected float getDeathMaxRotation(ResearcherEntity entityLivingBaseIn) {
		// A maximum of zero means the body gets no extra rotation while dying.
		return 0.0F;
	}
}
