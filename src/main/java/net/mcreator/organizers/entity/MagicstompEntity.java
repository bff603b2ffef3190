/*
 * Defines a non-animated monster whose behavior comes from MagicstomptickProcedure, which runs
 * after the base m_6075_ on every call. It has no synced data or save logic.
 */
package net.mcreator.organizers.entity;

import net.mcreator.organizers.init.OrganizersModEntities;
import net.mcreator.organizers.procedures.MagicstomptickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class MagicstompEntity extends Monster {
	public MagicstompEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn message is ignored; the type comes from the MAGICSTOMP registry entry.
		this(OrganizersModEntities.MAGICSTOMP.get(), world);
	}

	public MagicstompEntity(EntityType<MagicstompEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_6075_() {
		// Super runs first, so the procedure sees the state after the base update. The procedure
		// receives the level, the values of m_20185_, m_20186_ and m_20189_, and the entity.
		super.m_6075_();
		MagicstomptickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Adds the same five fixed values to Mob.m_21552_'s builder in order and returns it.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10.0);
		builder = builder.m_22268_(Attributes.f_22284_, 0.0);
		builder = builder.m_22268_(Attributes.f_22281_, 0.0);
		return builder.m_22268_(Attributes.f_22277_, 16.0);
	}
}
