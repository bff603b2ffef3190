// Stand-in for Minecraft 1.20.1's SoundSource (plain host stand-in; see README).
package net.minecraft.sounds;

public enum SoundSource {
	HOSTILE, VOICE
}
