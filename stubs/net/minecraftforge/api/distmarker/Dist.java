// Stand-in for Forge 47's Dist (plain host stand-in; see README).
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
