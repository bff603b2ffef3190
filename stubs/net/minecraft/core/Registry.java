// Stand-in for Minecraft 1.20.1's Registry (plain host stand-in; see README).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	Holder<T> m_246971_(ResourceKey<T> key);
}
