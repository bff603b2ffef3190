// Stand-in for Minecraft 1.20.1's Holder (plain host stand-in; see README): a registry entry with its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class Holder<T> {
	private final ResourceKey<T> key;
	private final T value;

	public Holder(ResourceKey<T> key, T value) {
		this.key = key;
		this.value = value;
	}

	public boolean m_203565_(ResourceKey<T> key) {
		return this.key == key;
	}
}
