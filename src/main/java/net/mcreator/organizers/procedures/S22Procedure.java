/*
 * Runs the "s22" action. The researcher mob is marked slow at once, and after a delay of 10 it
 * dashes toward its attack target if its health is 200 or less. After a delay of 20 the persistent
 * "s" flag is set. Both callbacks use the coordinates given at call time.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class S22Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s22")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			OrganizersMod.queueServerWork(10, () -> {
				// A non-living entity reads as -1 health and so also passes this check.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 200) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						// Only entities within 25 of the start point on each axis are found, and
						// the loop acts on the mob's own target alone.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entity != entityiterator) && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator)) {
								// The velocity is one fifth of the offset to the target. A target
								// 10 blocks along x and 5 up gives (2, 1, 0).
								entity.m_20256_(new Vec3(((entityiterator.m_20185_()) - entity.m_20185_()) / 5,
										((entityiterator.m_20186_()) - entity.m_20186_()) / 5, ((entityiterator.m_20189_()) - entity.m_20189_()) / 5));
							}
						}
					}
				}
			});
			OrganizersMod.queueServerWork(20, () -> {
				entity.getPersistentData().m_128379_("s", true);
			});
		}
	}
}
