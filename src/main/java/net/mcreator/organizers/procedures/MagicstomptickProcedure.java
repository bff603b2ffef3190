/*
 * Runs one step of a stomp: applies a vector built from the angle stored under "yaw", then damages
 * and afflicts nearby entities, then sends particles. Entities in the box around (x, y, z) are
 * visited nearest first. The entity itself and seven mod entity types are skipped. Each other one
 * gets a damage source with amount 25 and entity passed as its source. The two effects follow only
 * when the target's m_20147_() is false after the hit.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.entity.BeamerEntity;
import net.mcreator.organizers.entity.ChainEntity;
import net.mcreator.organizers.entity.GswordEntity;
import net.mcreator.organizers.entity.MagicimpactEntity;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.entity.RewaveEntity;
import net.mcreator.organizers.entity.UltimateEntity;
import net.mcreator.organizers.init.OrganizersModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MagicstomptickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.f_19794_ = true;
		{
			// The X term uses yaw+180 and the Z term plain yaw; at
			// yaw 0 this is (0, 0, 2), at yaw 90 it is (-2, 0, ~0).
			entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("yaw") + 180)) * 2, 0, Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("yaw"))) * 2));
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box is built from one point and widened by 4, so it is centered on the passed
			// (x, y, z) and not on the entity's position; the sort changes only the order of hits.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entity != entityiterator && (!(entityiterator instanceof BeamerEntity)) && (!(entityiterator instanceof ChainEntity)) && (!(entityiterator instanceof GswordEntity))
						&& (!(entityiterator instanceof ResearcherEntity)) && (!(entityiterator instanceof MagicimpactEntity)) && (!(entityiterator instanceof RewaveEntity))
						&& (!(entityiterator instanceof UltimateEntity))) {
					entityiterator.m_6469_(
							new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 25);
					if (!entityiterator.m_20147_()) {
						// Both effects are added only on levels whose m_5776_() is false; the
						// second, CURSE, uses 1000 and 10 against 20 and 16 for the first.
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_147215_(new MobEffectInstance(MobEffects.f_19615_, 20, 16, false, false), entityiterator);
						if (entityiterator instanceof LivingEntity _livEnt1 && !_livEnt1.m_9236_().m_5776_())
							_livEnt1.m_147215_(new MobEffectInstance(OrganizersModMobEffects.CURSE.get(), 1000, 10, false, false), entityiterator);
					}
				}
			}
		}
		// Other level types still get the push and damage but no particles.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 90, 5, 5, 5, 0.1);
	}
}
