/*
 * Picks a random attack state for a researcher mob while it is alive and has its target close by.
 * It reads the persistent "State" string, rolls a number from 1 to 8, and scans entities around
 * (x, y, z). When the mob's current target is among them, "State" becomes "1s" plus the roll and
 * the synced DATA_t value is reset to 0.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class R1stateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double selector = 0;
		// A "death" state, written when the researcher dies, freezes the state so no new attack is
		// picked afterwards.
		if (!(entity.getPersistentData().m_128461_("State")).equals("death")) {
			// The "str" flag is cleared on every live call, even when no target turns up in the
			// scan.
			entity.getPersistentData().m_128379_("str", false);
			// Both ends are inclusive, so each of the eight branches below can be reached. The
			// roll is made once per call, before the scan.
			selector = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches 7.5 blocks each way from the point, a 15-block cube, and the
				// list is ordered nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator) {
						// Only the mob's current target changes the state. For a non-Mob the left
						// side is null, which never equals a found entity. If the target is
						// outside the box, State keeps its old value.
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
							// Example: a roll of 3 sets State to "1s3" and DATA_t to 0.
							if (selector == 1) {
								entity.getPersistentData().m_128359_("State", "1s1");
								if (entity instanceof ResearcherEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
							}
							if (selector == 2) {
								entity.getPersistentData().m_128359_("State", "1s2");
								if (entity instanceof ResearcherEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
							}
							if (selector == 3) {
								entity.getPersistentData().m_128359_("State", "1s3");
								if (entity instanceof ResearcherEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
							}
							if (selector == 4) {
								entity.getPersistentData().m_128359_("State", "1s4");
								if (entity instanceof ResearcherEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
							}
							if (selector == 5) {
								entity.getPersistentData().m_128359_("State", "1s5");
								if (entity instanceof ResearcherEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
							}
							if (selector == 6) {
								entity.getPersistentData().m_128359_("State", "1s6");
								if (entity instanceof ResearcherEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
							}
							if (selector == 7) {
								entity.getPersistentData().m_128359_("State", "1s7");
								if (entity instanceof ResearcherEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
							}
							if (selector == 8) {
								entity.getPersistentData().m_128359_("State", "1s8");
								if (entity instanceof ResearcherEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
							}
						}
					}
				}
			}
		}
	}
}
