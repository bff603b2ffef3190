package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.entity.FuriousarmorEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The furious armor's hitbox, run every tick while it has a target: "lock" keeps it facing the
 * target, "str" keeps it sprinting, and each "sw" hits once around it.
 */
public class FuriousboxProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The target is read once per tick. With no target the armor does not turn, but "str" and
		// "sw" still take effect.
		Entity _tgt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
		// "lock" is up through every attack state, so the lunges, which follow the yaw, go at the
		// target.
		if (entity.getPersistentData().m_128471_("lock") && _tgt != null)
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_tgt.m_20185_(), _tgt.m_20186_(), _tgt.m_20189_()));
		// "str" is up from tick 5 of the "str" state until the leap lowers it with the sprinting.
		if (entity.getPersistentData().m_128471_("str"))
			entity.m_6858_(true);
		// Slash flags hit the living entities within 5 blocks once, other armors spared.
		if (entity.getPersistentData().m_128471_("sw")) {
			final Vec3 _center = new Vec3(x, y, z);
			// The box reaches 5 each way, a cube 10 wide. Only other armors are spared; knights
			// and crystals are hit.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entity != entityiterator && entityiterator instanceof LivingEntity && !(entityiterator instanceof FuriousarmorEntity)) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 10);
				}
			}
			// However many "sw" flags were raised since the last tick, they merge into this one
			// hit of 10.
			entity.getPersistentData().m_128379_("sw", false);
		}
	}
}
