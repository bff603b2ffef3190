// Stand-in for Minecraft 1.20.1's SpawnGroupData (plain host stand-in; see README).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
