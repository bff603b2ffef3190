/*
 * Declares the mod's items in one deferred register under the organizers namespace: three spawn
 * eggs and two items whose own classes set their properties. Each entry is a supplier, so no item
 * is built until REGISTRY is attached to the mod event bus and the item registry event runs.
 * Calling get() on these fields before then fails.
 */
package net.mcreator.organizers.init;

import net.mcreator.organizers.item.CorruptedamethystItem;
import net.mcreator.organizers.item.StarItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class OrganizersModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "organizers");
	/**
	 * The entity type is passed as a RegistryObject supplier rather than as a resolved value. The
	 * two ints are the egg's two colours, given as packed values.
	 */
	public static final RegistryObject<Item> CORRUPTEDKNIGHT_SPAWN_EGG = REGISTRY.register("corruptedknight_spawn_egg",
			() -> new ForgeSpawnEggItem(OrganizersModEntities.CORRUPTEDKNIGHT, -3381505, -26113, new Item.Properties()));
	/**
	 * A constructor reference serves as the supplier because CorruptedamethystItem and StarItem
	 * take no arguments and choose their own properties.
	 */
	public static final RegistryObject<Item> CORRUPTEDAMETHYST = REGISTRY.register("corruptedamethyst", CorruptedamethystItem::new);
	public static final RegistryObject<Item> STAR = REGISTRY.register("star", StarItem::new);
	public static final RegistryObject<Item> RESEARCHER_SPAWN_EGG = REGISTRY.register("researcher_spawn_egg",
			() -> new ForgeSpawnEggItem(OrganizersModEntities.RESEARCHER, -10092442, -13434829, new Item.Properties()));
	public static final RegistryObject<Item> FURIOUSARMOR_SPAWN_EGG = REGISTRY.register("furiousarmor_spawn_egg",
			() -> new ForgeSpawnEggItem(OrganizersModEntities.FURIOUSARMOR, -10092544, -6711040, new Item.Properties()));
}
