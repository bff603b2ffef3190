// Stand-in for Minecraft 1.20.1's PoseStack (plain host stand-in; see README): nothing is drawn, so a scale
// changes nothing that is read.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public void m_85841_(float x, float y, float z) {
	}
}
