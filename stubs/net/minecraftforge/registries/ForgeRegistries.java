// Stand-in for Forge 47's ForgeRegistries (plain host stand-in; see README): the mod's entries plus the vanilla ones the files look up.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	/**
	 * Apart from the six sounds below, these start empty, unlike Forge's, which hold every vanilla
	 * entry; any other vanilla id gives null from getValue here.
	 */
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(Map.of());
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Map.of());
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(Map.of());
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(vanillaSounds());
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>(Map.of());

	private static Map<ResourceLocation, SoundEvent> vanillaSounds() {
		Map<ResourceLocation, SoundEvent> sounds = new LinkedHashMap<>();
		for (String id : new String[] { "block.amethyst_block.chime", "block.chain.break", "entity.wither.break_block", "entity.wither.shoot", "entity.wither.spawn",
				"entity.zombie.attack_iron_door" }) {
			ResourceLocation key = new ResourceLocation(id);
			sounds.put(key, SoundEvent.m_262824_(key));
		}
		return sounds;
	}
}
