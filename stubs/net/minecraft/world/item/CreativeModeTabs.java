// Stand-in for Minecraft 1.20.1's CreativeModeTabs (plain host stand-in; see README): the vanilla tab keys the files name.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256968_ = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("ingredients"));
	public static final ResourceKey<CreativeModeTab> f_256731_ = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("spawn_eggs"));
	// Stand-in: every tab key declared here, for the loader's BuildCreativeModeTabContentsEvent.
	public static final List<ResourceKey<CreativeModeTab>> ALL = List.of(f_256968_, f_256731_);
}
