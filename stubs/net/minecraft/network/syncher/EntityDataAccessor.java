// Stand-in for Minecraft 1.20.1's EntityDataAccessor (plain host stand-in; see README): a key into SynchedEntityData.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	private final int id;
	private final EntityDataSerializer<T> serializer;

	/**
	 * Accessors compare by identity here; in Minecraft they are equal when their ids match.
	 */
	EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
		this.id = id;
		this.serializer = serializer;
	}

	@Override
	public String toString() {
		return "<entity data: " + id + ">";
	}
}
