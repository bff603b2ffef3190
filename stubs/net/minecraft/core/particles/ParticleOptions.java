// Stand-in for Minecraft 1.20.1's ParticleOptions (plain host stand-in; see README).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
