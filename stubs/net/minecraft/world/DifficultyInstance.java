// Stand-in for Minecraft 1.20.1's DifficultyInstance (plain host stand-in; see README).
package net.minecraft.world;

public class DifficultyInstance {
}
