/*
 * Arrow-type projectile that carries a corrupted amethyst stack for both its drawn item and
 * m_7941_, and removes itself once f_36703_ is set after a tick.
 */
package net.mcreator.organizers.entity;

import net.mcreator.organizers.init.OrganizersModEntities;
import net.mcreator.organizers.init.OrganizersModItems;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class BlessEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The spawn packet is not read; the registered BLESS type is used.
	 */
	public BlessEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(OrganizersModEntities.BLESS.get(), world);
	}

	public BlessEntity(EntityType<? extends BlessEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	// the item ThrownItemRenderer draws
	@Override
	public ItemStack m_7846_() {
		return new ItemStack(OrganizersModItems.CORRUPTEDAMETHYST.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Builds a new stack of the same item on every call.
		return new ItemStack(OrganizersModItems.CORRUPTEDAMETHYST.get());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after the parent tick, so the flag reflects this tick's movement; the entity is
		// then discarded through m_146870_.
		if (this.f_36703_)
			this.m_146870_();
	}
}
