/*
 * On the mod event bus, adds the mod's items to existing creative tabs as each tab's contents are
 * built.
 */
package net.mcreator.organizers.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OrganizersModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "organizers");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Each event call carries one tab key. The if/else-if therefore places the three spawn
		// eggs only in the tab keyed f_256731_ and CORRUPTEDAMETHYST only in the tab keyed
		// f_256968_. Any other tab gets nothing from here.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// The RegistryObjects are read with get() when the event fires, after the items are
			// registered.
			tabData.m_246326_(OrganizersModItems.CORRUPTEDKNIGHT_SPAWN_EGG.get());
			tabData.m_246326_(OrganizersModItems.RESEARCHER_SPAWN_EGG.get());
			tabData.m_246326_(OrganizersModItems.FURIOUSARMOR_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(OrganizersModItems.CORRUPTEDAMETHYST.get());
		}
	}
}
