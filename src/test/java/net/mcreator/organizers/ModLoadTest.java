/*
 * Loads the organizers mod as a dedicated server, then checks what it registered and posted, and
 * when its queued server work runs. The first test counts the mod's registry entries by key
 * namespace and maps each creative tab event to what it accepted. The second ticks a ServerLevel
 * and records when queued work runs.
 */
package net.mcreator.organizers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.organizers.init.OrganizersModEntities;
import net.mcreator.organizers.init.OrganizersModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class ModLoadTest {
	/**
	 * Counts only values whose key text begins with organizers:, so entries of the game or of
	 * other mods are left out.
	 */
	private static <V> long ours(IForgeRegistry<V> registry) {
		return registry.getValues().stream().filter(value -> registry.getKey(value).toString().startsWith("organizers:")).count();
	}

	@Test
	void theModLoads() {
		ModLoader loader = ModLoader.load("organizers", Dist.DEDICATED_SERVER);
		assertInstanceOf(OrganizersMod.class, loader.getMod());
		assertEquals(15, ours(ForgeRegistries.ENTITY_TYPES));
		assertEquals(5, ours(ForgeRegistries.ITEMS));
		assertEquals(4, ours(ForgeRegistries.MOB_EFFECTS));
		assertEquals(9, ours(ForgeRegistries.SOUND_EVENTS));
		assertEquals(3, ours(ForgeRegistries.PARTICLE_TYPES));
		// Of the 15 entity types, these two have no default attributes, which is why 13 are
		// expected below.
		for (EntityType<?> type : List.of(OrganizersModEntities.BLESS.get(), OrganizersModEntities.COREDD.get()))
			assertNull(DefaultAttributes.m_22297_(type));
		long living = OrganizersModEntities.REGISTRY.getEntries().stream().filter(type -> DefaultAttributes.m_22297_(type.get()) != null).count();
		assertEquals(13, living);
		assertEquals(1, loader.getPosted(FMLCommonSetupEvent.class).size());

		// Collectors.toMap throws on a repeated tab key, so a tab posted twice also fails the
		// test.
		Map<Object, List<Object>> tabs = loader.getPosted(BuildCreativeModeTabContentsEvent.class).stream()
				.collect(Collectors.toMap(BuildCreativeModeTabContentsEvent::getTabKey, event -> new ArrayList<>(event.getAccepted())));
		assertEquals(List.of(OrganizersModItems.CORRUPTEDKNIGHT_SPAWN_EGG.get(), OrganizersModItems.RESEARCHER_SPAWN_EGG.get(), OrganizersModItems.FURIOUSARMOR_SPAWN_EGG.get()),
				tabs.remove(CreativeModeTabs.f_256731_));
		assertEquals(List.of(OrganizersModItems.CORRUPTEDAMETHYST.get()), tabs.remove(CreativeModeTabs.f_256968_));
		// Both checked tabs were removed above, so every remaining tab must have accepted nothing.
		assertTrue(tabs.values().stream().allMatch(List::isEmpty), "other tabs get nothing");
	}

	@Test
	void queuedWorkRunsOnceAfterItsTicksAndWorkItQueuesWaitsItsOwnTurn() {
		ModLoader.load("organizers", Dist.DEDICATED_SERVER);
		ServerLevel level = new ServerLevel();
		List<String> ran = new ArrayList<>();
		OrganizersMod.queueServerWork(2, () -> {
			ran.add("first");
			OrganizersMod.queueServerWork(1, () -> ran.add("second"));
		});
		// Each m_8793_ call is one tick; work queued for 2 ticks runs on the second call, not the
		// first.
		level.m_8793_(() -> true);
		assertEquals(List.of(), ran);
		level.m_8793_(() -> true);
		assertEquals(List.of("first"), ran);
		// Nothing is checked after the third tick, so the nested work may run on the third or the
		// fourth. The check after the second tick shows it did not run in the tick that queued it.
		level.m_8793_(() -> true);
		level.m_8793_(() -> true);
		assertEquals(List.of("first", "second"), ran);
	}
}
