/*
 * Gives GeckoLib fixed paths for the furious geometry and animation files and a texture chosen by
 * each entity's getTexture() value. Its custom-animation hook moves no bones; it only prints bone
 * names when the "eyes" bone cannot be found.
 */
package net.mcreator.organizers.entity.model;

import net.mcreator.organizers.entity.FuriousarmorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class FuriousarmorModel extends GeoModel<FuriousarmorEntity> {

    @Override
    public ResourceLocation getAnimationResource(FuriousarmorEntity entity) {

        return new ResourceLocation("organizers", "animations/furious.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FuriousarmorEntity entity) {

        return new ResourceLocation("organizers", "geo/furious.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FuriousarmorEntity entity) {

        return new ResourceLocation("organizers", "textures/entities/" + entity.getTexture() + ".png");
    }
    
    /* Debug eyes not found */
    @Override
    public void setCustomAnimations(FuriousarmorEntity entity, long instanceId, AnimationState<FuriousarmorEntity> animationState) {
        CoreGeoBone eyes = this.getAnimationProcessor().getBone("eyes");
        // The lookup runs on every call to this hook, so while the bone is missing the list is
        // printed again on each call rather than once.
        if (eyes == null) {
            // Prints the child bones of "all" to console if it fails
            for (CoreGeoBone bone : this.getAnimationProcessor().getBone("all").getChildBones()) {
                System.out.println("Available bone: " + bone.getName());
            }
        }
    }
}
