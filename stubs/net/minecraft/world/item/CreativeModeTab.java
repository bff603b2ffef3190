// Stand-in for Minecraft 1.20.1's CreativeModeTab (plain host stand-in; see README).
package net.minecraft.world.item;

public class CreativeModeTab {
}
