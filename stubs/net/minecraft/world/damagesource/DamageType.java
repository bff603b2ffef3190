// Stand-in for Minecraft 1.20.1's DamageType (plain host stand-in; see README).
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
