// Stand-in for Minecraft 1.20.1's RegistryAccess (plain host stand-in; see README): holds the damage-type registry.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	private final Map<ResourceKey<DamageType>, Holder<DamageType>> damageTypes = new HashMap<>();
	/**
	 * Any key gets a holder here, where Minecraft throws for an unregistered damage type.
	 */
	private final Registry<DamageType> damageTypeRegistry = key -> damageTypes.computeIfAbsent(key,
			k -> new Holder<>(k, new DamageType(k.m_135782_().m_135815_())));

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		if ((Object) key == Registries.f_268580_)
			return (Registry<E>) damageTypeRegistry;
		throw new IllegalStateException("Missing registry: " + key);
	}
}
