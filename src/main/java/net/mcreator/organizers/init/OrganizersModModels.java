/*
 * Client-only listener on the mod event bus that registers the body-layer definitions for two
 * entity models.
 */
package net.mcreator.organizers.init;

import net.mcreator.organizers.client.model.Modelbrop;
import net.mcreator.organizers.client.model.Modelcore;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class OrganizersModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each LAYER_LOCATION is paired with its createBodyLayer factory, which the game calls
		// later, not this method. A renderer that bakes either location without this registration
		// fails at load.
		event.registerLayerDefinition(Modelbrop.LAYER_LOCATION, Modelbrop::createBodyLayer);
		event.registerLayerDefinition(Modelcore.LAYER_LOCATION, Modelcore::createBodyLayer);
	}
}
