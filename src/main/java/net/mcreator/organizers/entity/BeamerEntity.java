/*
 * Defines a GeckoLib-animated monster whose look is driven by two synced strings and one local
 * field. TEXTURE is synced, saved and restored; ANIMATION is synced through setAnimation and
 * getSyncedAnimation, but neither animation controller reads it. The two controllers share the
 * plain animationprocedure field: the movement controller loops idle or walk while it is "empty",
 * and the procedure controller plays a named animation once and clears the field when done.
 */
package net.mcreator.organizers.entity;

import net.mcreator.organizers.entity.model.BeamerModel;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BeamerEntity extends Monster implements GeoEntity {
	private BeamerModel model;
	/**
	 * Both accessors are registered on this class and get their starting values in m_8097_.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BeamerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BeamerEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Neither synced nor saved; "empty" means no one-shot animation is pending, and any other
	 * value is the name procedurePredicate will play.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet contents are not read; the registered BEAMER type is used instead.
	 */
	public BeamerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(OrganizersModEntities.BEAMER.get(), world);
	}

	public BeamerEntity(EntityType<BeamerEntity> type, Level world) {
		super(type, world);
		this.model = new BeamerModel();
		this.f_21364_ = 0;
		this.m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		// A new entity starts with the texture name beamer until setTexture or a loaded tag
		// changes it.
		this.f_19804_.m_135372_(TEXTURE, "beamer");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Applied only when the key exists, so a tag without Texture keeps the default from
		// m_8097_.
		if (compound.m_128441_("Texture")) {
			this.setTexture(compound.m_128461_("Texture"));
		}
	}

	public static void init() {
	}

	/**
	 * Chains five values onto the base mob builder and returns the builder for the caller to
	 * finish.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10.0);
		builder = builder.m_22268_(Attributes.f_22284_, 0.0);
		builder = builder.m_22268_(Attributes.f_22281_, 0.0);
		return builder.m_22268_(Attributes.f_22277_, 16.0);
	}

	/**
	 * Loops idle when the entity is not moving and limb swing is strictly between -0.15 and 0.15,
	 * otherwise walk; a swing of 0.2 picks walk. Stops while a procedure animation is pending.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			} else {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
		} else {
			return PlayState.STOP;
		}
	}

	private PlayState procedurePredicate(AnimationState event) {
		// Starts the pending animation only when the controller is stopped, so a playing animation
		// is never cut off by a new name.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller still reports stopped right after the request, the name is cleared
			// and the controller reset, handing display back to movementPredicate.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}

			return PlayState.CONTINUE;
		} else if (this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		} else {
			// A name is set but the controller is still playing, so it keeps running.
			return PlayState.CONTINUE;
		}
	}

	/**
	 * Counts calls in f_20919_; when the count reaches 20 the entity is removed with reason KILLED
	 * and m_21226_ is called.
	 */
	protected void m_6153_() {
		this.f_20919_++;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a transition length of 0, so animation changes take effect without
		// blending.
		data.add(new AnimationController(this, "movement", 0, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 0, this::procedurePredicate));
	}

	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
