// Stand-in for Minecraft 1.20.1's Entity (plain host stand-in; see README): position, motion on a flat ground at y = 0, data, removal.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private final Level level;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_;
	private CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private Vec3 stuckSpeedMultiplier = Vec3.f_82478_;
	private EntityDimensions dimensions;
	private boolean onGround, noGravity, sprinting, invisible, invulnerable, silent;
	private float maxUpStep;
	@Nullable
	private RemovalReason removalReason;
	public boolean f_19794_;
	public boolean f_19811_;
	public int f_19802_;
	public int f_19797_;
	// Stand-in physics, Minecraft's values per kind: gravity per tick, air drag (horizontal, vertical), extra friction on the ground.
	protected double standInGravity = 0.04, standInDrag = 0.98, standInVerticalDrag = 0.98, standInGroundFriction = 0.7;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.m_20680_();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public String m_6302_() {
		return m_20149_();
	}

	@Nullable
	public PlayerTeam m_5647_() {
		return level.m_6188_().m_83500_(m_6302_());
	}

	public boolean m_7307_(Entity other) {
		PlayerTeam team = m_5647_();
		return team != null && team == other.m_5647_();
	}

	public Level m_9236_() {
		return level;
	}

	public Level m_20193_() {
		return level;
	}

	public Component m_5446_() {
		// Minecraft gives the custom name or the type's translated description; here it is always
		// the type id as a literal.
		return Component.m_237113_(type.toString());
	}

	protected void m_8097_() {
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	public void m_6021_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean m_20147_() {
		return invulnerable;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	// The next move is scaled by the multiplier once, and the motion is dropped, as in Minecraft.
	public void m_7601_(BlockState state, Vec3 multiplier) {
		this.stuckSpeedMultiplier = multiplier;
	}

	public float m_20192_() {
		return dimensions.f_20378_ * 0.85F;
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		// The anchor is ignored and the aim always starts at eye height, where Minecraft aims from
		// the feet for the FEET anchor.
		double dx = target.f_82479_ - x, dy = target.f_82480_ - (y + m_20192_()), dz = target.f_82481_ - z;
		m_146926_(Mth.m_14177_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)))));
		m_146922_(Mth.m_14177_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F));
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	public void m_6210_() {
		this.dimensions = m_6972_(Pose.STANDING);
	}

	public float m_20205_() {
		return dimensions.f_20377_;
	}

	public AABB m_20191_() {
		double w = dimensions.f_20377_ / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + dimensions.f_20378_, z + w);
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20280_(other));
	}

	public double m_20280_(Entity other) {
		return m_20238_(new Vec3(other.x, other.y, other.z));
	}

	public double m_20238_(Vec3 v) {
		double dx = x - v.f_82479_, dy = y - v.f_82480_, dz = z - v.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	public void m_8119_() {
		m_6075_();
		standInMove(0, 0);
	}

	/**
	 * Empty here, where Minecraft's base tick handles fire, portals, water and more.
	 */
	public void m_6075_() {
	}

	// Stand-in for Minecraft's move and travel: motion plus a walk step, the stuck multiplier, the flat ground, then gravity and drag.
	protected void standInMove(double walkX, double walkZ) {
		Vec3 m = deltaMovement;
		double dx = m.f_82479_ + walkX, dy = m.f_82480_, dz = m.f_82481_ + walkZ;
		Vec3 s = stuckSpeedMultiplier;
		if (s.f_82479_ * s.f_82479_ + s.f_82480_ * s.f_82480_ + s.f_82481_ * s.f_82481_ > 1.0E-7) {
			dx *= s.f_82479_;
			dy *= s.f_82480_;
			dz *= s.f_82481_;
			stuckSpeedMultiplier = Vec3.f_82478_;
			deltaMovement = Vec3.f_82478_;
		}
		double ny = y + dy;
		onGround = !f_19794_ && dy < 0 && ny < 0;
		if (onGround)
			ny = Math.min(y, 0);
		m_6034_(x + dx, ny, z + dz);
		m = deltaMovement;
		double my = onGround ? 0 : m.f_82480_;
		if (!noGravity)
			my -= standInGravity;
		double h = onGround ? standInDrag * standInGroundFriction : standInDrag;
		deltaMovement = new Vec3(m.f_82479_ * h, my * standInVerticalDrag, m.f_82481_ * h);
	}

	// Nothing is sent here.
	@Nullable
	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6084_() {
		return removalReason == null;
	}

	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	public CompoundTag m_20240_(CompoundTag tag) {
		// Only ForgeData and the subclass's data are written, and m_20258_ reads back only these;
		// Minecraft also saves position, motion, rotation, UUID and more.
		tag.m_128365_("ForgeData", persistentData.m_6426_());
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData");
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
