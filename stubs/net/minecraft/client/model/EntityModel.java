// Stand-in for Minecraft 1.20.1's EntityModel (plain host stand-in; see README): nothing is drawn.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
