// Stand-in for Minecraft 1.20.1's SpriteSet (plain host stand-in; see README): no textures are loaded.
package net.minecraft.client.particle;

public interface SpriteSet {
}
