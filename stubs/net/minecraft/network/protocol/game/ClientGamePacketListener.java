// Stand-in for Minecraft 1.20.1's ClientGamePacketListener (plain host stand-in; see README).
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
