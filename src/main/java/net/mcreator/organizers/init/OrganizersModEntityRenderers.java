/*
 * Binds a renderer factory to each of the fifteen entity types from OrganizersModEntities, on the
 * client only. The mod-bus handler runs during renderer registration, when the RegistryObject
 * values can be resolved. Thirteen types get their own renderer classes, while BLESS and COREDD
 * share the vanilla ThrownItemRenderer.
 */
package net.mcreator.organizers.init;

import net.mcreator.organizers.client.renderer.BeamerRenderer;
import net.mcreator.organizers.client.renderer.ChainRenderer;
import net.mcreator.organizers.client.renderer.CorruptedknightRenderer;
import net.mcreator.organizers.client.renderer.CrystalRenderer;
import net.mcreator.organizers.client.renderer.FuriousarmorRenderer;
import net.mcreator.organizers.client.renderer.GswordRenderer;
import net.mcreator.organizers.client.renderer.HitboxgrabRenderer;
import net.mcreator.organizers.client.renderer.MagicimpactRenderer;
import net.mcreator.organizers.client.renderer.MagicstompRenderer;
import net.mcreator.organizers.client.renderer.ResearcherRenderer;
import net.mcreator.organizers.client.renderer.RewaveRenderer;
import net.mcreator.organizers.client.renderer.UltimateRenderer;
import net.mcreator.organizers.client.renderer.WaveRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber from being loaded on a dedicated server, where the client
 * renderer classes it imports are absent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class OrganizersModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each renderer constructor is passed as a factory, so the game creates instances later
		// with a renderer context, not here.
		event.registerEntityRenderer(OrganizersModEntities.CORRUPTEDKNIGHT.get(), CorruptedknightRenderer::new);
		event.registerEntityRenderer(OrganizersModEntities.CRYSTAL.get(), CrystalRenderer::new);
		event.registerEntityRenderer(OrganizersModEntities.WAVE.get(), WaveRenderer::new);
		// ThrownItemRenderer draws the entity as a flat, camera-facing item image taken from the
		// item the entity supplies. Its type bound requires vanilla's ItemSupplier interface.
		event.registerEntityRenderer(OrganizersModEntities.BLESS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(OrganizersModEntities.RESEARCHER.get(), ResearcherRenderer::new);
		event.registerEntityRenderer(OrganizersModEntities.CHAIN.get(), ChainRenderer::new);
		event.registerEntityRenderer(OrganizersModEntities.BEAMER.get(), BeamerRenderer::new);
		event.registerEntityRenderer(OrganizersModEntities.GSWORD.get(), GswordRenderer::new);
		event.registerEntityRenderer(OrganizersModEntities.REWAVE.get(), RewaveRenderer::new);
		event.registerEntityRenderer(OrganizersModEntities.FURIOUSARMOR.get(), FuriousarmorRenderer::new);
		event.registerEntityRenderer(OrganizersModEntities.HITBOXGRAB.get(), HitboxgrabRenderer::new);
		event.registerEntityRenderer(OrganizersModEntities.COREDD.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(OrganizersModEntities.ULTIMATE.get(), UltimateRenderer::new);
		event.registerEntityRenderer(OrganizersModEntities.MAGICIMPACT.get(), MagicimpactRenderer::new);
		// Every type declared in OrganizersModEntities has a line here, so a newly registered type
		// needs its own matching line to be given a renderer.
		event.registerEntityRenderer(OrganizersModEntities.MAGICSTOMP.get(), MagicstompRenderer::new);
	}
}
