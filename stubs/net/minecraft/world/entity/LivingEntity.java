// Stand-in for Minecraft 1.20.1's LivingEntity (plain host stand-in; see README): attributes, health, hurt and death, effects.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private float health;
	private float lastHurtAmount;
	public int f_20919_;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	// Stand-in: the walk step a goal asks for this tick.
	private double walkX, walkZ;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = m_21233_();
		this.standInGravity = 0.08;
		this.standInDrag = 0.91;
		this.standInGroundFriction = 0.6;
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22146_(attribute).m_22135_();
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0;
	}

	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	@Override
	public void m_8119_() {
		// A canceled LivingTickEvent does not stop this tick, unlike Forge, where the rest of the
		// tick is skipped.
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		m_6075_();
		if (health > 0)
			m_6140_();
		double wx = walkX, wz = walkZ;
		walkX = walkZ = 0;
		standInMove(wx, wz);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0)
			f_19802_--;
		if (health <= 0)
			m_6153_();
		if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100))
			lastHurtByMob = null;
		effectsTick();
	}

	protected void m_6140_() {
	}

	// Stand-in: a walk step of (dx, dz) for this tick's move.
	public void standInWalk(double dx, double dz) {
		this.walkX = dx;
		this.walkZ = dz;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike Minecraft, no LivingAttackEvent is posted, no damage type bypasses the cooldown,
		// and there is no knockback or hurt sound.
		if (m_20147_() || m_9236_().m_5776_() || health <= 0)
			return false;
		// Minecraft's cooldown: within 10 ticks of a hit only what exceeds that hit lands.
		if (f_19802_ > 10) {
			if (amount <= lastHurtAmount)
				return false;
			m_6475_(source, amount - lastHurtAmount);
			lastHurtAmount = amount;
		} else {
			lastHurtAmount = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
		}
		if (source.m_7639_() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = f_19797_;
		}
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	protected void m_6475_(DamageSource source, float amount) {
		// Armor, absorption and LivingDamageEvent are skipped here; Minecraft applies them after
		// LivingHurtEvent.
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		MinecraftForge.EVENT_BUS.post(event);
		amount = event.getAmount();
		if (amount > 0)
			m_21153_(health - amount);
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	// Stand-in: nothing drops; the body leaves through m_6153_.
	public void m_6667_(DamageSource source) {
	}

	protected void m_6153_() {
		f_20919_++;
		if (f_20919_ >= 20 && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}

	protected void m_21226_() {
	}

	public boolean m_7292_(MobEffectInstance instance) {
		return m_147215_(instance, null);
	}

	// Adds the effect (its m_6385_ runs), or merges it into the one present (m_6386_ then m_6385_ run, as in Minecraft).
	public boolean m_147215_(MobEffectInstance instance, @Nullable Entity source) {
		// Forge's effect events are not posted, and any entity accepts any effect.
		MobEffect effect = instance.m_19544_();
		MobEffectInstance old = activeEffects.get(effect);
		if (old == null) {
			activeEffects.put(effect, instance);
			effect.m_6385_(this, attributes, instance.m_19564_());
			return true;
		}
		if (!old.m_19558_(instance))
			return false;
		effect.m_6386_(this, attributes, old.m_19564_());
		effect.m_6385_(this, attributes, old.m_19564_());
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean m_21219_() {
		if (activeEffects.isEmpty())
			return false;
		// No MobEffectEvent.Remove is posted, so nothing can keep an effect, as Forge allows by
		// canceling it.
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			activeEffects.remove(instance.m_19544_());
			instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
		}
		return true;
	}

	private void effectsTick() {
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet())) {
			MobEffectInstance instance = activeEffects.get(effect);
			if (instance != null && !instance.m_19552_(this) && activeEffects.get(effect) == instance) {
				activeEffects.remove(effect);
				effect.m_6386_(this, attributes, instance.m_19564_());
			}
		}
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		// Only Health is written; Minecraft also saves effects, attributes, death time and more.
		tag.m_128350_("Health", health);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			m_21153_(tag.m_128457_("Health"));
	}
}
