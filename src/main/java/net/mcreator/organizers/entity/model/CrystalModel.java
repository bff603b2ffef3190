package net.mcreator.organizers.entity.model;

import net.mcreator.organizers.entity.CrystalEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for the crystal; animation and geometry are fixed files, while the texture name
 * comes from the entity.
 */
public class CrystalModel extends GeoModel<CrystalEntity> {

    @Override
    public ResourceLocation getAnimationResource(CrystalEntity entity) {

        return new ResourceLocation("organizers", "animations/crystal.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CrystalEntity entity) {

        return new ResourceLocation("organizers", "geo/crystal.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CrystalEntity entity) {

        return new ResourceLocation("organizers", "textures/entities/" + entity.getTexture() + ".png");
    }

}
