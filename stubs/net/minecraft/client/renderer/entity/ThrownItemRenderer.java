// Stand-in for Minecraft 1.20.1's ThrownItemRenderer (plain host stand-in; see README): draws (here: would
// draw) the entity's item, from the block atlas.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		// TextureAtlas.LOCATION_BLOCKS
		return new ResourceLocation("textures/atlas/blocks.png");
	}
}
