// Stand-in for Forge 47's Event (plain host stand-in; see README).
package net.minecraftforge.eventbus.api;

public class Event {
}
