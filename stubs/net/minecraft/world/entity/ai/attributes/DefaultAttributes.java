// Stand-in for Minecraft 1.20.1's DefaultAttributes (plain host stand-in; see README): the player's, plus those Forge's EntityAttributeCreationEvent puts.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> VANILLA = Map.of(EntityType.f_20532_, Player.m_36340_().m_22265_());
	private static final Map<EntityType<?>, AttributeSupplier> FORGE = new HashMap<>();

	public static AttributeSupplier m_22297_(EntityType<?> type) {
		AttributeSupplier supplier = FORGE.get(type);
		return supplier != null ? supplier : VANILLA.get(type);
	}

	// Stand-in: what EntityAttributeCreationEvent.put stores.
	public static void put(EntityType<?> type, AttributeSupplier supplier) {
		FORGE.put(type, supplier);
	}

	// Stand-in: forgets what put stored (a fresh load).
	public static void clear() {
		FORGE.clear();
	}
}
