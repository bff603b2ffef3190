/*
 * Points GeckoLib at fixed animation and geometry files in the organizers namespace, while the
 * texture path is rebuilt on every call from the entity's current texture name.
 */
package net.mcreator.organizers.entity.model;

import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for the corrupted knight, using the corruptedknight files and a per-entity texture
 * name.
 */
public class CorruptedknightModel extends GeoModel<CorruptedknightEntity> {

    @Override
    public ResourceLocation getAnimationResource(CorruptedknightEntity entity) {

        return new ResourceLocation("organizers", "animations/corruptedknight.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CorruptedknightEntity entity) {

        return new ResourceLocation("organizers", "geo/corruptedknight.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CorruptedknightEntity entity) {

        // A name such as knight_red resolves to organizers:textures/entities/knight_red.png, so
        // the texture follows whatever name the entity reports at that moment.
        return new ResourceLocation("organizers", "textures/entities/" + entity.getTexture() + ".png");
    }

}
