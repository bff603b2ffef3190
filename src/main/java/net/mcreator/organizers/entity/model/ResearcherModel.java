/*
 * Supplies GeckoLib with the nresearcher geometry and animation files, fixed for every
 * ResearcherEntity, and a texture path built from each entity's getTexture() value.
 */
package net.mcreator.organizers.entity.model;

import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Monster;

import software.bernie.geckolib.model.GeoModel;

public class ResearcherModel<R extends Monster> extends GeoModel<ResearcherEntity> {

    @Override
    public ResourceLocation getAnimationResource(ResearcherEntity entity) {

        return new ResourceLocation("organizers", "animations/nresearcher.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ResearcherEntity entity) {

        return new ResourceLocation("organizers", "geo/nresearcher.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ResearcherEntity entity) {

        // The entity's string is inserted unchanged between the folder and ".png", so "x" gives
        // organizers:textures/entities/x.png.
        return new ResourceLocation("organizers", "textures/entities/" + entity.getTexture() + ".png");
    }

}
