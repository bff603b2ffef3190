// Stand-in for Minecraft 1.20.1's Packet (plain host stand-in; see README): nothing is sent.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
