/*
 * Deals a scaled blow around (x, y, z): every other entity in the box is damaged and launched,
 * with both the reach and the strength taken from the caller's DATA_what value. Afterwards the
 * "stack" flag in persistent data is cleared.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ImpactProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The half-size is (8 + DATA_what) / 2, computed as a double: DATA_what 3 gives 5.5,
			// and a caller that is not a ResearcherEntity, read as 0, gives 4.
			List<Entity> _entfound = world.m_6443_(Entity.class,
					new AABB(_center, _center).m_82400_(((8 + (entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_what) : 0)) / 2d)), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entity != entityiterator) {
					// Damage equals DATA_what, so a caller that is not a ResearcherEntity deals 0.
					// Unlike the sword scan, Researchers themselves are not excluded.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
							entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_what) : 0);
					// Each target gets motion (sin(yaw + 180°) × k, 1, cos(yaw) × k), with k = 3 +
					// sqrt(DATA_what) and yaw from m_146908_; DATA_what 4 makes k 5, so yaw 0
					// yields about (0, 1, 5).
					entityiterator.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * (3 + Math.sqrt(entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_what) : 0)), 1,
							Math.cos(Math.toRadians(entity.m_146908_())) * (3 + Math.sqrt(entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_what) : 0))));
				}
			}
		}
		// Cleared after the scan whether or not anything was in the box.
		entity.getPersistentData().m_128379_("stack", false);
	}
}
