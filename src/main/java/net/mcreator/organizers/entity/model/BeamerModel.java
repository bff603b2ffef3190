/*
 * Points GeckoLib at beam geometry and animation files that are the same for every BeamerEntity,
 * and picks the texture per entity, so one model can show different skins.
 */
package net.mcreator.organizers.entity.model;

import net.mcreator.organizers.entity.BeamerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BeamerModel extends GeoModel<BeamerEntity> {

    @Override
    public ResourceLocation getAnimationResource(BeamerEntity entity) {

        return new ResourceLocation("organizers", "animations/beam.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BeamerEntity entity) {

        return new ResourceLocation("organizers", "geo/beam.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BeamerEntity entity) {

        // A getTexture() value of "x" becomes organizers:textures/entities/x.png, with the string
        // used as given.
        return new ResourceLocation("organizers", "textures/entities/" + entity.getTexture() + ".png");
    }

}
