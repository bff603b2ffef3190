// Stand-in for Minecraft 1.20.1's Player (plain host stand-in; see README): a named living entity with the player's attributes.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Eye height stays 1.62 in every pose, and hurt skips creative invulnerability and difficulty
 * scaling, unlike Minecraft.
 */
public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;

	protected Player(Level level, GameProfile gameProfile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = gameProfile;
		m_20084_(gameProfile.getId());
	}

	// The player's default attributes (Minecraft's values); DefaultAttributes serves them for EntityType.f_20532_.
	public static AttributeSupplier.Builder m_36340_() {
		// Lacks the attack speed and luck that Minecraft's player also gets.
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0).m_22268_(Attributes.f_22278_, 0.0).m_22268_(Attributes.f_22279_, 0.1)
				.m_22268_(Attributes.f_22284_, 0.0).m_22268_(Attributes.f_22285_, 0.0).m_22268_(Attributes.f_22281_, 1.0);
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	@Override
	public String m_6302_() {
		return gameProfile.getName();
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_(gameProfile.getName());
	}

	@Override
	public float m_20192_() {
		return 1.62F;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return amount != 0.0F && super.m_6469_(source, amount);
	}
}
