// Stand-in for Minecraft 1.20.1's ClientLevel (plain host stand-in; see README): a Level whose m_5776_() is true.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}
}
