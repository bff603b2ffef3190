/*
 * Defines a hostile, GeckoLib-animated boss mob whose state lives in synced entity data. m_8097_
 * registers the starting values, the save and load hooks copy most of them to and from the
 * entity's tag, and texture and animation strings are read and written through the same synced
 * store. Each update runs FurioustickProcedure, and the death and spawn hooks call their own
 * procedures. A server boss bar follows the players who start or stop seeing the mob and shows its
 * health fraction. Two animation controllers share the animationprocedure field: one plays looping
 * movement clips while it is "empty", the other plays a named one-shot clip and then clears it.
 */
package net.mcreator.organizers.entity;

import javax.annotation.Nullable;

import net.mcreator.organizers.entity.model.FuriousarmorModel;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.mcreator.organizers.procedures.FuriousarmorEntityDiesProcedure;
import net.mcreator.organizers.procedures.FuriousarmorOnInitialEntitySpawnProcedure;
import net.mcreator.organizers.procedures.FurioustickProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Implementing GeoEntity is what makes GeckoLib call registerControllers and
 * getAnimatableInstanceCache below; everything else overrides Monster hooks.
 */
public class FuriousarmorEntity extends Monster implements GeoEntity {
	private FuriousarmorModel model;
	/**
	 * Each accessor gets its starting value in m_8097_; all except SHOOT and ANIMATION are also
	 * saved and loaded under a key built from the field name.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_t = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_slow = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_eyex = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_eyey = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_eyez = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_eye2x = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_eye2y = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_eye2z = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_hitboxx = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_hitboxy = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_hitboxz = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_hitbox2x = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_hitbox2y = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_hitbox2z = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_hitbox3x = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_hitbox3y = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_hitbox3z = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_grabx = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_graby = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_grabz = SynchedEntityData.m_135353_(FuriousarmorEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * One animation cache per entity instance, created with this entity as owner and returned
	 * unchanged by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot clip for the "procedure" controller; "empty" means none is pending. It is
	 * a plain field, not synced data, and nothing in this class copies the synced ANIMATION string
	 * into it.
	 */
	public String animationprocedure = "empty";
	/**
	 * Built once at construction with a red progress-style bar; m_6457_ and m_6452_ keep its
	 * player list and m_8024_ keeps its fill.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

	/**
	 * Client spawn path: the packet's contents are not read, the entity is built from the
	 * registered FURIOUSARMOR type.
	 */
	public FuriousarmorEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(OrganizersModEntities.FURIOUSARMOR.get(), world);
	}

	public FuriousarmorEntity(EntityType<FuriousarmorEntity> type, Level world) {
		super(type, world);
		this.model = new FuriousarmorModel();
		this.f_21364_ = 0;
		this.f_19811_ = true;
		this.m_21557_(false);
		this.m_274367_(1.0F);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Every accessor declared above needs a default here. TEXTURE starts as "shogun",
		// ANIMATION as "undefined", SHOOT as false, and the twenty DATA_ values as 0 or false.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "shogun");
		this.f_19804_.m_135372_(DATA_t, 0);
		this.f_19804_.m_135372_(DATA_slow, false);
		this.f_19804_.m_135372_(DATA_eyex, 0);
		this.f_19804_.m_135372_(DATA_eyey, 0);
		this.f_19804_.m_135372_(DATA_eyez, 0);
		this.f_19804_.m_135372_(DATA_eye2x, 0);
		this.f_19804_.m_135372_(DATA_eye2y, 0);
		this.f_19804_.m_135372_(DATA_eye2z, 0);
		this.f_19804_.m_135372_(DATA_hitboxx, 0);
		this.f_19804_.m_135372_(DATA_hitboxy, 0);
		this.f_19804_.m_135372_(DATA_hitboxz, 0);
		this.f_19804_.m_135372_(DATA_hitbox2x, 0);
		this.f_19804_.m_135372_(DATA_hitbox2y, 0);
		this.f_19804_.m_135372_(DATA_hitbox2z, 0);
		this.f_19804_.m_135372_(DATA_hitbox3x, 0);
		this.f_19804_.m_135372_(DATA_hitbox3y, 0);
		this.f_19804_.m_135372_(DATA_hitbox3z, 0);
		this.f_19804_.m_135372_(DATA_grabx, 0);
		this.f_19804_.m_135372_(DATA_graby, 0);
		this.f_19804_.m_135372_(DATA_grabz, 0);
	}

	public void setTexture(String texture) {
		// Writing through the synced store rather than a field is what lets the value reach
		// clients and be saved under "Texture".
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
		// Lower numbers have higher priority: the player-targeting goal at 1 and the retaliation
		// goal at 5 go to the target selector, while the melee, stroll, look-around and float
		// goals at 2, 3, 4, 6 and 7 go to the goal selector.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21345_
				.m_25352_(
						2,
						new MeleeAttackGoal(this, 1.2, false) {
							// Returns 0.0 for every target, whatever either entity's size.
							protected double m_6639_(LivingEntity entity) {
								return 0.0;
							}
						});
		this.f_21345_
				.m_25352_(
						3,
						new MeleeAttackGoal(this, 1.2, false) {
							protected double m_6639_(LivingEntity entity) {
								// Squares this mob's m_20205_ value and adds the target's: with
								// 2.0 for this mob and 0.6 for the target the result is 2.0 * 2.0
								// + 0.6 = 4.6.
								return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
							}
						});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0));
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every distance, however far the nearest player is.
		return false;
	}

	public SoundEvent m_7515_() {
		// Looked up in the Forge sound registry by id on each call rather than cached.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("organizers:furious_idle"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The id has no namespace, so ResourceLocation places it under "minecraft"; the same sound
		// is returned for every damage source.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.attack_iron_door"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Sources of either of these two damage types are rejected with false before super runs;
		// all other sources go through the normal handling.
		if (source.m_276093_(DamageTypes.f_268671_)) {
			return false;
		} else if (source.m_276093_(DamageTypes.f_268565_)) {
			return false;
		} else {
			return super.m_6469_(source, amount);
		}
	}

	@Override
	public void m_6667_(DamageSource source) {
		// super runs first, so the base death handling finishes before the procedure, which
		// receives no arguments.
		super.m_6667_(source);
		FuriousarmorEntityDiesProcedure.execute();
	}

	@Override
	public SpawnGroupData m_6518_(
			ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag
	) {
		// The group data from super is kept and returned unchanged after the procedure runs.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		FuriousarmorOnInitialEntitySpawnProcedure.execute();
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Writes TEXTURE and all twenty DATA_ values. SHOOT and ANIMATION are not written, so a
		// reloaded entity starts them from the m_8097_ defaults.
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datat", this.f_19804_.m_135370_(DATA_t));
		compound.m_128379_("Dataslow", this.f_19804_.m_135370_(DATA_slow));
		compound.m_128405_("Dataeyex", this.f_19804_.m_135370_(DATA_eyex));
		compound.m_128405_("Dataeyey", this.f_19804_.m_135370_(DATA_eyey));
		compound.m_128405_("Dataeyez", this.f_19804_.m_135370_(DATA_eyez));
		compound.m_128405_("Dataeye2x", this.f_19804_.m_135370_(DATA_eye2x));
		compound.m_128405_("Dataeye2y", this.f_19804_.m_135370_(DATA_eye2y));
		compound.m_128405_("Dataeye2z", this.f_19804_.m_135370_(DATA_eye2z));
		compound.m_128405_("Datahitboxx", this.f_19804_.m_135370_(DATA_hitboxx));
		compound.m_128405_("Datahitboxy", this.f_19804_.m_135370_(DATA_hitboxy));
		compound.m_128405_("Datahitboxz", this.f_19804_.m_135370_(DATA_hitboxz));
		compound.m_128405_("Datahitbox2x", this.f_19804_.m_135370_(DATA_hitbox2x));
		compound.m_128405_("Datahitbox2y", this.f_19804_.m_135370_(DATA_hitbox2y));
		compound.m_128405_("Datahitbox2z", this.f_19804_.m_135370_(DATA_hitbox2z));
		compound.m_128405_("Datahitbox3x", this.f_19804_.m_135370_(DATA_hitbox3x));
		compound.m_128405_("Datahitbox3y", this.f_19804_.m_135370_(DATA_hitbox3y));
		compound.m_128405_("Datahitbox3z", this.f_19804_.m_135370_(DATA_hitbox3z));
		compound.m_128405_("Datagrabx", this.f_19804_.m_135370_(DATA_grabx));
		compound.m_128405_("Datagraby", this.f_19804_.m_135370_(DATA_graby));
		compound.m_128405_("Datagrabz", this.f_19804_.m_135370_(DATA_grabz));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is applied only when its key is present, so a tag lacking a key leaves that
		// value at its m_8097_ default; the key spellings must match the writer's exactly.
		if (compound.m_128441_("Texture")) {
			this.setTexture(compound.m_128461_("Texture"));
		}

		if (compound.m_128441_("Datat")) {
			this.f_19804_.m_135381_(DATA_t, compound.m_128451_("Datat"));
		}

		if (compound.m_128441_("Dataslow")) {
			this.f_19804_.m_135381_(DATA_slow, compound.m_128471_("Dataslow"));
		}

		if (compound.m_128441_("Dataeyex")) {
			this.f_19804_.m_135381_(DATA_eyex, compound.m_128451_("Dataeyex"));
		}

		if (compound.m_128441_("Dataeyey")) {
			this.f_19804_.m_135381_(DATA_eyey, compound.m_128451_("Dataeyey"));
		}

		if (compound.m_128441_("Dataeyez")) {
			this.f_19804_.m_135381_(DATA_eyez, compound.m_128451_("Dataeyez"));
		}

		if (compound.m_128441_("Dataeye2x")) {
			this.f_19804_.m_135381_(DATA_eye2x, compound.m_128451_("Dataeye2x"));
		}

		if (compound.m_128441_("Dataeye2y")) {
			this.f_19804_.m_135381_(DATA_eye2y, compound.m_128451_("Dataeye2y"));
		}

		if (compound.m_128441_("Dataeye2z")) {
			this.f_19804_.m_135381_(DATA_eye2z, compound.m_128451_("Dataeye2z"));
		}

		if (compound.m_128441_("Datahitboxx")) {
			this.f_19804_.m_135381_(DATA_hitboxx, compound.m_128451_("Datahitboxx"));
		}

		if (compound.m_128441_("Datahitboxy")) {
			this.f_19804_.m_135381_(DATA_hitboxy, compound.m_128451_("Datahitboxy"));
		}

		if (compound.m_128441_("Datahitboxz")) {
			this.f_19804_.m_135381_(DATA_hitboxz, compound.m_128451_("Datahitboxz"));
		}

		if (compound.m_128441_("Datahitbox2x")) {
			this.f_19804_.m_135381_(DATA_hitbox2x, compound.m_128451_("Datahitbox2x"));
		}

		if (compound.m_128441_("Datahitbox2y")) {
			this.f_19804_.m_135381_(DATA_hitbox2y, compound.m_128451_("Datahitbox2y"));
		}

		if (compound.m_128441_("Datahitbox2z")) {
			this.f_19804_.m_135381_(DATA_hitbox2z, compound.m_128451_("Datahitbox2z"));
		}

		if (compound.m_128441_("Datahitbox3x")) {
			this.f_19804_.m_135381_(DATA_hitbox3x, compound.m_128451_("Datahitbox3x"));
		}

		if (compound.m_128441_("Datahitbox3y")) {
			this.f_19804_.m_135381_(DATA_hitbox3y, compound.m_128451_("Datahitbox3y"));
		}

		if (compound.m_128441_("Datahitbox3z")) {
			this.f_19804_.m_135381_(DATA_hitbox3z, compound.m_128451_("Datahitbox3z"));
		}

		if (compound.m_128441_("Datagrabx")) {
			this.f_19804_.m_135381_(DATA_grabx, compound.m_128451_("Datagrabx"));
		}

		if (compound.m_128441_("Datagraby")) {
			this.f_19804_.m_135381_(DATA_graby, compound.m_128451_("Datagraby"));
		}

		if (compound.m_128441_("Datagrabz")) {
			this.f_19804_.m_135381_(DATA_grabz, compound.m_128451_("Datagrabz"));
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Order per call: base update first, then the procedure with the level, the x, y and z
		// coordinates and this entity, then m_6210_.
		FurioustickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scales the base size by 1.5 for every pose, so a base width of 1.0 becomes 1.5.
		return super.m_6972_(pose).m_20388_(1.5F);
	}

	public boolean m_6072_() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Each player passed to this hook is added to the boss bar; m_6452_ removes them again, so
		// the two must stay paired.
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
		// Sets the bar to the quotient of the two values, refreshed on each call: for example
		// 175.0 / 350.0 fills it to 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The base stats are 350 health and 18 for the third attribute. The attribute set to 0.0
		// below is the same one used for the melee goals' damage source.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Starts from the Mob base builder. Each call returns the builder, which is reassigned so
		// the chain can span several statements, and the last value is added in the return.
		builder = builder.m_22268_(Attributes.f_22279_, 0.21);
		builder = builder.m_22268_(Attributes.f_22276_, 350.0);
		builder = builder.m_22268_(Attributes.f_22284_, 18.0);
		builder = builder.m_22268_(Attributes.f_22281_, 0.0);
		builder = builder.m_22268_(Attributes.f_22277_, 100.0);
		return builder.m_22268_(Attributes.f_22278_, 10.0);
	}

	/**
	 * Predicate for the "movement" controller. It only picks a looping clip while no one-shot name
	 * is set.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Checks run in order and the first match wins. With m_20142_ false, no movement and a
			// limb swing of 0.1, "idle" is chosen; the same state with a swing of 0.2 falls
			// through to "walk".
			if (this.m_20142_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("sideloop"));
			} else if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			} else {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
		} else {
			// Stopping here while a one-shot name is set keeps the looping movement clip from
			// running at the same time.
			return PlayState.STOP;
		}
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A one-shot only starts once this controller has stopped, so a clip that is already
		// playing is not restarted.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller is still stopped right after setAnimation, the name is cleared to
			// "empty" and the controller reset, which lets the movement predicate take over on its
			// next call.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}

			return PlayState.CONTINUE;
		} else if (this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		} else {
			return PlayState.CONTINUE;
		}
	}

	protected void m_6153_() {
		// The counter rises by one on each call, and removal happens only when it equals 20: from
		// 0, the twentieth call removes the entity with reason KILLED and then calls m_21226_.
		this.f_20919_++;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		// Reads the synced ANIMATION string, which is separate from the animationprocedure field
		// used by the predicates.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a transition of 0 and are evaluated every frame. Their predicates
		// hand control back and forth through animationprocedure.
		data.add(new AnimationController(this, "movement", 0, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 0, this::procedurePredicate));
	}

	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Returns the same cache instance on every call for the life of the entity.
		return this.cache;
	}
}
