/*
 * Gives GeckoLib fixed chain geometry and animation paths and a texture chosen from each entity's
 * getTexture() value. On each animation pass it also turns the head bone to match the entity's
 * head pitch and yaw.
 */
package net.mcreator.organizers.entity.model;

import net.mcreator.organizers.entity.ChainEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ChainModel extends GeoModel<ChainEntity> {

    @Override
    public ResourceLocation getAnimationResource(ChainEntity entity) {
        return new ResourceLocation("organizers", "animations/chain.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ChainEntity entity) {
        return new ResourceLocation("organizers", "geo/chain.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ChainEntity entity) {
        return new ResourceLocation("organizers", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(ChainEntity animatable, long instanceId, AnimationState animationState) {
        // Head is named "c1" in the geo file
        CoreGeoBone head = this.getAnimationProcessor().getBone("c1");
        // When the bone is absent, nothing is turned. Renaming it in the geo file stops head
        // tracking instead of causing a crash.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Entity data gives angles in degrees while bones take radians, so a pitch of 90
            // becomes about 1.571 (90 × π / 180).
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
	}
}
