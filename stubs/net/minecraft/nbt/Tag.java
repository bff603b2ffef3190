// Stand-in for Minecraft 1.20.1's Tag (plain host stand-in; see README).
package net.minecraft.nbt;

public interface Tag {
}
