// Stand-in for Minecraft 1.20.1's EntityDataSerializer (plain host stand-in; see README).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
