// Stand-in for Minecraft 1.20.1's ModelPart (plain host stand-in; see README): a baked part, with no cubes here.
package net.minecraft.client.model.geom;

public final class ModelPart {
}
