// Stand-in for Minecraft 1.20.1's TextureSheetParticle (plain host stand-in; see README).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	/** pickSprite: no texture is loaded here, so there is no sprite to take. */
	public void m_108335_(SpriteSet sprites) {
	}
}
