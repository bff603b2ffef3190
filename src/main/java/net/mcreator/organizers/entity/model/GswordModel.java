/*
 * Points GeckoLib at the swordg geometry and animation files, shared by all GswordEntity
 * instances, and picks each instance's texture from the name it reports.
 */
package net.mcreator.organizers.entity.model;

import net.mcreator.organizers.entity.GswordEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GswordModel extends GeoModel<GswordEntity> {

    @Override
    public ResourceLocation getAnimationResource(GswordEntity entity) {

        return new ResourceLocation("organizers", "animations/swordg.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GswordEntity entity) {

        return new ResourceLocation("organizers", "geo/swordg.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GswordEntity entity) {

        // A getTexture() value of "x" resolves to organizers:textures/entities/x.png, used as
        // given.
        return new ResourceLocation("organizers", "textures/entities/" + entity.getTexture() + ".png");
    }

}
