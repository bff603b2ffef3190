package net.mcreator.organizers.procedures;

import net.mcreator.organizers.init.OrganizersModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * S4's pull: the researcher's target, and anything else bearing its curse, is flung toward it at a
 * fifth of the gap per tick.
 */
public class PullProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		final Vec3 _center = new Vec3(x, y, z);
		// Searches a cube 1000 wide. Entries match either the researcher's target or any living
		// entity with CURSE, and never the researcher itself.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true)) {
			if (entity != entityiterator && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator
					|| (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(OrganizersModMobEffects.CURSE.get())))) {
				// This replaces the velocity on every call. At 20 blocks away the speed is 4 per
				// tick, and it drops as the gap closes. A target below the researcher is lifted
				// too.
				entityiterator.m_20256_(new Vec3((entity.m_20185_() - entityiterator.m_20185_()) / 5, (entity.m_20186_() - entityiterator.m_20186_()) / 5,
						(entity.m_20189_() - entityiterator.m_20189_()) / 5));
			}
		}
	}
}
