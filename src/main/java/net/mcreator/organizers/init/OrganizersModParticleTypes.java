/*
 * Registers three simple particle types, which carry no extra data, in a deferred register under
 * the organizers namespace. The client provider for each type is bound in OrganizersModParticles.
 */
package net.mcreator.organizers.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class OrganizersModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "organizers");
	/**
	 * The boolean is the override-limiter flag: SPARK and CORE pass true, and EFFECTOS passes
	 * false.
	 */
	public static final RegistryObject<SimpleParticleType> SPARK = REGISTRY.register("spark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> EFFECTOS = REGISTRY.register("effectos", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CORE = REGISTRY.register("core", () -> new SimpleParticleType(true));
}
