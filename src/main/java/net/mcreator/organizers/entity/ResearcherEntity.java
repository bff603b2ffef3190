/*
 * Defines a GeckoLib-animated boss monster that keeps four extra synced values, two booleans and
 * two integers, beside its animation and texture entries, and saves and restores all of them
 * through a CompoundTag. Its fight logic sits in procedures run from m_6518_, after each m_6075_,
 * in m_6667_, and when the m_6153_ counter reaches 20. Its goals chase the nearest player and
 * strike back when hurt. A ServerBossEvent bar shows the m_21223_ to m_21233_ ratio to the players
 * passed through the two player hooks. Animation alternates between looping movement clips and
 * one-shot clips keyed on animationprocedure.
 */
package net.mcreator.organizers.entity;

import javax.annotation.Nullable;

import net.mcreator.organizers.entity.model.ResearcherModel;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.mcreator.organizers.procedures.ResearcherDeathTimeIsReachedProcedure;
import net.mcreator.organizers.procedures.ResearcherEntityDiesProcedure;
import net.mcreator.organizers.procedures.ResearcherOnInitialEntitySpawnProcedure;
import net.mcreator.organizers.procedures.ResearchertickProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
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

public class ResearcherEntity extends Monster implements GeoEntity {
	private ResearcherModel model;
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ResearcherEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ResearcherEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * These four entries are saved as "Datap2", "Dataslow", "Datat" and "Datawhat". The booleans
	 * default to false and the integers to 0 in m_8097_.
	 */
	public static final EntityDataAccessor<Boolean> DATA_p2 = SynchedEntityData.m_135353_(ResearcherEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_slow = SynchedEntityData.m_135353_(ResearcherEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_t = SynchedEntityData.m_135353_(ResearcherEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_what = SynchedEntityData.m_135353_(ResearcherEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * "empty" means no one-shot clip is pending. Otherwise procedurePredicate plays the named clip
	 * and resets this field to "empty" when the controller stays stopped.
	 */
	public String animationprocedure = "empty";
	// the attack procedures run only while this is "none"
	public String movementprocedure = "none";
	/**
	 * False unless shouldPlayAnimsWhileGamePaused(true) is called. Only the no-argument getter
	 * reads it.
	 */
	private boolean playAnimsWhileGamePaused;
	/**
	 * Built during field initialization with the name from m_5446_, a red colour and the progress
	 * overlay. Players reach it only through the m_6457_ override.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

	public ResearcherEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn message is not read; the type comes from the RESEARCHER registry entry.
		this(OrganizersModEntities.RESEARCHER.get(), world);
	}

	public ResearcherEntity(EntityType<ResearcherEntity> type, Level world) {
		super(type, world);
		this.model = new ResearcherModel();
		this.f_21364_ = 0;
		this.f_19811_ = true;
		this.m_21557_(false);
		this.m_274367_(1.0F);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "nresearcher");
		// Defaults are texture "nresearcher", both flags false and both counters 0.
		this.f_19804_.m_135372_(DATA_p2, false);
		this.f_19804_.m_135372_(DATA_slow, false);
		this.f_19804_.m_135372_(DATA_t, 0);
		this.f_19804_.m_135372_(DATA_what, 0);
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
	protected void m_8099_() {
		super.m_8099_();
		// The goal only chases (reach 0); the attacks are the tick procedure's.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			protected double m_6639_(LivingEntity entity) {
				return 0.0;
			}
		});
		// Lower numbers win in Minecraft goal selectors, so retaliation at priority 3 ranks below
		// player targeting at priority 1.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for any distance passed in.
		return false;
	}

	@Override
	public void m_6667_(DamageSource source) {
		// Super runs before the procedure. The procedure gets the level and the entity but not the
		// DamageSource.
		super.m_6667_(source);
		ResearcherEntityDiesProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(
			ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag
	) {
		// The procedure receives the ServerLevelAccessor and the entity after super's setup.
		// Super's SpawnGroupData is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ResearcherOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		// Booleans are written through m_128379_ and integers through m_128405_, which match the
		// m_128471_ and m_128451_ reads in m_7378_.
		compound.m_128379_("Datap2", this.f_19804_.m_135370_(DATA_p2));
		compound.m_128379_("Dataslow", this.f_19804_.m_135370_(DATA_slow));
		compound.m_128405_("Datat", this.f_19804_.m_135370_(DATA_t));
		compound.m_128405_("Datawhat", this.f_19804_.m_135370_(DATA_what));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is applied only when present, so a tag that lacks one leaves that entry at its
		// current value.
		if (compound.m_128441_("Texture")) {
			this.setTexture(compound.m_128461_("Texture"));
		}

		if (compound.m_128441_("Datap2")) {
			this.f_19804_.m_135381_(DATA_p2, compound.m_128471_("Datap2"));
		}

		if (compound.m_128441_("Dataslow")) {
			this.f_19804_.m_135381_(DATA_slow, compound.m_128471_("Dataslow"));
		}

		if (compound.m_128441_("Datat")) {
			this.f_19804_.m_135381_(DATA_t, compound.m_128451_("Datat"));
		}

		if (compound.m_128441_("Datawhat")) {
			this.f_19804_.m_135381_(DATA_what, compound.m_128451_("Datawhat"));
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The tick procedure runs after super's on every call. It receives the level, the values
		// of m_20185_, m_20186_ and m_20189_, and the entity.
		ResearchertickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public boolean m_6072_() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Each player handed to this hook goes to bossInfo. m_6452_ passes the same player to
		// m_6539_, so the bar's audience follows these two calls.
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Progress is the quotient of m_21223_() by m_21233_(), recomputed on every call; 150 over
		// 600 gives 0.25.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// 600 health: phase two starts at 400 or less, its armor changes at 200.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Each m_22268_ call returns the builder, which is reassigned before the next call. The
		// sixth call's result is returned.
		builder = builder.m_22268_(Attributes.f_22279_, 0.5);
		builder = builder.m_22268_(Attributes.f_22276_, 600.0);
		builder = builder.m_22268_(Attributes.f_22284_, 25.0);
		builder = builder.m_22268_(Attributes.f_22281_, 10.0);
		builder = builder.m_22268_(Attributes.f_22277_, 100.0);
		return builder.m_22268_(Attributes.f_22278_, 10.0);
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// A still entity with a swing strictly between -0.15 and 0.15 idles. A swing of 0.15
			// or more, or any movement, walks.
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			} else {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
		} else {
			// Yields the model to the procedure controller while a clip name is pending.
			return PlayState.STOP;
		}
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A clip is queued only on a stopped controller, so a clip in progress is not restarted
		// each frame.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// Still STOPPED after setAnimation means the clip cannot continue, so the name resets
			// to "empty" and control returns to movementPredicate.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}

			return PlayState.CONTINUE;
		} else if (this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		} else {
			// A name is pending while the controller plays, so the running clip continues.
			return PlayState.CONTINUE;
		}
	}

	protected void m_6153_() {
		// The exact match at 20 makes the procedure and the removal run once.
		this.f_20919_++;
		if (this.f_20919_ == 20) {
			// Runs before the removal calls, receiving the level and the three coordinates rather
			// than the entity.
			ResearcherDeathTimeIsReachedProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		// Writes only the synced ANIMATION entry. The controllers read animationprocedure instead.
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Zero transition ticks switch clips without blending.
		data.add(new AnimationController(this, "movement", 0, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 0, this::procedurePredicate));
	}

	public void shouldPlayAnimsWhileGamePaused(boolean play) {
		this.playAnimsWhileGamePaused = play;
	}

	public boolean shouldPlayAnimsWhileGamePaused() {
		return this.playAnimsWhileGamePaused;
	}

	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
