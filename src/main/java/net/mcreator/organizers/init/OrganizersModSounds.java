/*
 * Registers nine sound events under the organizers namespace through one deferred register. For
 * each entry, the registry name and the path of the ResourceLocation passed to
 * SoundEvent.m_262824_ are the same string, for example "furious_walk" for FURIOUS_WALK.
 */
package net.mcreator.organizers.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class OrganizersModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "organizers");
	/**
	 * The location is built inside the supplier, so nothing is created until the registry event.
	 * It must match a key in the mod's sounds.json for the event to have audio.
	 */
	public static final RegistryObject<SoundEvent> SWING = REGISTRY.register("swing",
			() -> SoundEvent.m_262824_(new ResourceLocation("organizers", "swing")));
	public static final RegistryObject<SoundEvent> SLAM = REGISTRY.register("slam", () -> SoundEvent.m_262824_(new ResourceLocation("organizers", "slam")));
	public static final RegistryObject<SoundEvent> BEAM = REGISTRY.register("beam", () -> SoundEvent.m_262824_(new ResourceLocation("organizers", "beam")));
	public static final RegistryObject<SoundEvent> WHOOSH = REGISTRY.register("whoosh",
			() -> SoundEvent.m_262824_(new ResourceLocation("organizers", "whoosh")));
	/**
	 * Adding a sound means writing its name in both places. If the two strings differ, the event's
	 * own location no longer matches the key it is registered under.
	 */
	public static final RegistryObject<SoundEvent> FURIOUS_IDLE = REGISTRY.register("furious_idle",
			() -> SoundEvent.m_262824_(new ResourceLocation("organizers", "furious_idle")));
	public static final RegistryObject<SoundEvent> FURIOUS_PREPARE = REGISTRY.register("furious_prepare",
			() -> SoundEvent.m_262824_(new ResourceLocation("organizers", "furious_prepare")));
	public static final RegistryObject<SoundEvent> FURIOUS_ATTACK = REGISTRY.register("furious_attack",
			() -> SoundEvent.m_262824_(new ResourceLocation("organizers", "furious_attack")));
	public static final RegistryObject<SoundEvent> FURIOUS_WALK = REGISTRY.register("furious_walk",
			() -> SoundEvent.m_262824_(new ResourceLocation("organizers", "furious_walk")));
	public static final RegistryObject<SoundEvent> FURIOUS_STEEL = REGISTRY.register("furious_steel",
			() -> SoundEvent.m_262824_(new ResourceLocation("organizers", "furious_steel")));
}
