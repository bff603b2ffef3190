/*
 * Mod entry point: the constructor hooks this instance to the Forge event bus and hands each
 * deferred register to the mod event bus. A static queue lets other code run actions a set number
 * of server ticks later. queueServerWork appends a mutable pair of action and ticks left, and the
 * END phase of every server tick counts each pair down and runs those that reach zero.
 */
package net.mcreator.organizers;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.organizers.init.OrganizersModEntities;
import net.mcreator.organizers.init.OrganizersModItems;
import net.mcreator.organizers.init.OrganizersModMobEffects;
import net.mcreator.organizers.init.OrganizersModParticleTypes;
import net.mcreator.organizers.init.OrganizersModSounds;
import net.mcreator.organizers.init.OrganizersModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("organizers")
public class OrganizersMod {
	public static final String MODID = "organizers";

	public OrganizersMod() {
		// Registering the instance is what makes tick below receive ServerTickEvent.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		OrganizersModSounds.REGISTRY.register(bus);
		OrganizersModItems.REGISTRY.register(bus);
		OrganizersModEntities.REGISTRY.register(bus);
		OrganizersModTabs.REGISTRY.register(bus);
		OrganizersModMobEffects.REGISTRY.register(bus);
		OrganizersModParticleTypes.REGISTRY.register(bus);
	}

	/**
	 * Shared by all callers; the concurrent queue lets work be added while tick iterates it, and
	 * each entry's count is changed in place through setValue.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action once, on the end phase of the server tick that comes the given number of ticks
	 * from now. Work queued while the queue runs waits for a later tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// A count of 1 runs at the end of the next server tick and 3 on the third; a count of 0 or
		// less passes zero on the first decrement and never matches.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts down, so each server tick lowers every count by exactly one.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Due entries leave the queue before any of them runs, so an action that queues itself
			// again gets a fresh entry that this removal cannot touch.
			workQueue.removeAll(actions);
			actions.forEach(e -> e.getKey().run());
		}
	}
}
