/*
 * Registers four mob effects under the organizers namespace through one deferred register. Each
 * supplier is a no-argument constructor reference, so an effect is built only when the registry
 * event fires. Code holding these RegistryObject fields can call get() only after that
 * registration.
 */
package net.mcreator.organizers.init;

import net.mcreator.organizers.potion.CurseMobEffect;
import net.mcreator.organizers.potion.HardquakeMobEffect;
import net.mcreator.organizers.potion.MeltMobEffect;
import net.mcreator.organizers.potion.QuakeMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class OrganizersModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "organizers");
	public static final RegistryObject<MobEffect> QUAKE = REGISTRY.register("quake", QuakeMobEffect::new);
	public static final RegistryObject<MobEffect> MELT = REGISTRY.register("melt", MeltMobEffect::new);
	public static final RegistryObject<MobEffect> CURSE = REGISTRY.register("curse", CurseMobEffect::new);
	public static final RegistryObject<MobEffect> HARDQUAKE = REGISTRY.register("hardquake", HardquakeMobEffect::new);
}
