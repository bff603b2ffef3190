// Stand-in for Minecraft 1.20.1's MultiBufferSource (plain host stand-in; see README): no buffers.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
