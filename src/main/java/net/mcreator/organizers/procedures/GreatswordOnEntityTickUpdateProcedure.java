/*
 * Applies a sword entity's per-tick effects around (x, y, z) through three separate scans that
 * share that centre. The first scan, over a box grown by 2.5, damages and applies QUAKE to
 * non-Researcher entities. The second calls m_146870_ on the sword when a ResearcherEntity is
 * within that box and DATA_pull is set. The third, over a box grown by 500, turns and moves the
 * sword toward Researchers. GreatswordOnInitialEntitySpawnProcedure turns DATA_pull on 30 ticks
 * after it runs, so until then only the damage and particles take effect.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.entity.GswordEntity;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.init.OrganizersModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GreatswordOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Each other entity in the box, Researchers aside, takes 10 damage attributed to
				// the sword on every call, and living ones get QUAKE for 7 ticks at amplifier 1
				// when m_5776_ is false for their level.
				if ((entity != entityiterator) && ((entityiterator instanceof ResearcherEntity) != true)) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity), 10);
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(OrganizersModMobEffects.QUAKE.get(), 7, 1, false, false));
				}
			}
		}
		// Particles need m_20096_ to hold and m_165925_ of the motion to exceed 1.0E-6, so a zero
		// motion produces none.
		if (entity.m_20096_() && entity.m_20184_().m_165925_() > 1.0E-6) {
			for (int index0 = 0; index0 < 5; index0++) {
				// Event 2001 plays block-break particles at five random spots up to 3 blocks away,
				// using the block under the sword, not the block under each spot.
				world.m_46796_(2001,
						BlockPos.m_274561_(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 3), entity.m_20186_() - 0.5, entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 3)),
						Block.m_49956_(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_()))));
			}
		}
		entity.f_19802_ = 999;
		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A nearby Researcher only leads to m_146870_ once DATA_pull is true; before that,
				// nearness has no effect here.
				if ((entity != entityiterator) && ((entityiterator instanceof ResearcherEntity) == true)) {
					if (((entity instanceof GswordEntity _datEntB ? _datEntB.m_20088_().m_135370_(GswordEntity.DATA_pull) : false) == true) && !entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// Entities are ordered ascending by m_20238_ to the centre, the same ordering used by
			// the other two scans.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entity != entityiterator) && ((entityiterator instanceof ResearcherEntity) == true)) {
					if ((entity instanceof GswordEntity _datEntB ? _datEntB.m_20088_().m_135370_(GswordEntity.DATA_pull) : false) == true) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()));
						// Velocity is one sixth of the offset on each call: a Researcher 12 blocks
						// east gives an x speed of 2. Each matching Researcher overwrites both the
						// facing and the motion, so the last one in the sorted order decides them.
						entity.m_20256_(new Vec3((entityiterator.m_20185_() - entity.m_20185_()) / 6, (entityiterator.m_20186_() - entity.m_20186_()) / 6, (entityiterator.m_20189_() - entity.m_20189_()) / 6));
					}
				}
			}
		}
	}
}
