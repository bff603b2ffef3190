// Stand-in for Minecraft 1.20.1's EntityAnchorArgument (plain host stand-in; see README).
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		EYES
	}
}
