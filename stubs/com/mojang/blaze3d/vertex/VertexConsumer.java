// Stand-in for Minecraft 1.20.1's VertexConsumer (plain host stand-in; see README): no vertices are written.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
