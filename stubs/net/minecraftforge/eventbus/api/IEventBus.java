// Stand-in for Forge 47's IEventBus (plain host stand-in; see README).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class binds its static @SubscribeEvent methods, any other object its instance ones. */
	void register(Object target);

	void post(Event event);
}
