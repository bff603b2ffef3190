/*
 * Picks the next attack state for a mob on each run by rolling a random number and mapping it to a
 * name stored under "State" in the entity's persistent data. The roll range widens from 1-27 to
 * 1-38 when health is at most 200. Two entity searches centred on the given position look for the
 * mob's current target. The first, a small box, handles the close-range rolls; the second, a huge
 * box, handles the rest, some gated by target distance, a curse effect or the "c" counter. Every
 * chosen state also zeroes DATA_t on a ResearcherEntity.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.init.OrganizersModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RstateProcedure {
	/**
	 * The roll is made once per call, and each value from 1 to 38 appears in exactly one branch
	 * across both scans, so at most one state is written per call; a roll with no satisfied branch
	 * leaves State as it was.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double t = 0;
		// These four keys are zeroed on every call before the death check, so they are cleared
		// even for a dead entity.
		entity.getPersistentData().m_128347_("amount", 0);
		entity.getPersistentData().m_128347_("z", 0);
		entity.getPersistentData().m_128347_("x", 0);
		entity.getPersistentData().m_128347_("loop", 0);

		// A State of "death" skips all selection below.
		if (!entity.getPersistentData().m_128461_("State").equals("death")) {
			// Below the health threshold the long-range states (28-38) become possible
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 200) {
				// Both bounds are inclusive, giving 38 equally likely values; an entity that is
				// not a LivingEntity reads as health -1 and so always takes this wider range.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 38);
			} else {
				// Above 200 health only 1-27 can come up, so of the second scan's branches only
				// rolls 4, 5, 6, 8, 10, 11, 12 and 15 can still fire.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 27);
			}
			{
				// First scan: a cube reaching 7.5 blocks from the given point along each axis, so
				// the target must be this close for any roll handled here to apply.
				Vec3 _center = new Vec3(x, y, z);
				// The list is sorted nearest first, but only the mob's target is acted on and it
				// appears at most once, so the order does not change the outcome.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator) {
						// Only the entity equal to the mob's current target passes; for a non-Mob
						// the left side is null, no listed entity matches, and nothing is chosen.
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
							// Each close-range branch sets State, zeroes DATA_t on a
							// ResearcherEntity and adds one to "c", the counter that rolls 28, 30
							// and 31 in the second scan require to reach 4.
							if (ran == 1) {
								entity.getPersistentData().m_128359_("State", "s1");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 2) {
								entity.getPersistentData().m_128359_("State", "s2");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 3) {
								entity.getPersistentData().m_128359_("State", "s3");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 13) {
								entity.getPersistentData().m_128359_("State", "s11");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 14) {
								entity.getPersistentData().m_128359_("State", "s12");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 7) {
								entity.getPersistentData().m_128359_("State", "s7");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 16) {
								entity.getPersistentData().m_128359_("State", "s14");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 17) {
								entity.getPersistentData().m_128359_("State", "s15");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 18) {
								entity.getPersistentData().m_128359_("State", "s16");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 19) {
								entity.getPersistentData().m_128359_("State", "s17");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 20) {
								entity.getPersistentData().m_128359_("State", "s18");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							// Rolls 20 and 21 both give s18, so it is twice as likely as the other
							// states in this group.
							if (ran == 21) {
								entity.getPersistentData().m_128359_("State", "s18");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 22) {
								entity.getPersistentData().m_128359_("State", "s19");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 23) {
								entity.getPersistentData().m_128359_("State", "s20");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 24) {
								entity.getPersistentData().m_128359_("State", "s21");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 25) {
								entity.getPersistentData().m_128359_("State", "s22");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 26) {
								entity.getPersistentData().m_128359_("State", "s23");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							if (ran == 27) {
								entity.getPersistentData().m_128359_("State", "s24");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							// Roll 9 needs the target moving sideways: its horizontal velocity
							// squared must exceed 0.000001, so a target standing still or moving
							// only vertically leaves State unchanged.
							if (((entityiterator.m_20184_().m_165925_()) > 0.000001) && ran == 9) {
								entity.getPersistentData().m_128359_("State", "s9");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
						}
					}
				}
			}
			{
				// Second scan: the same target test over a cube reaching 200 blocks, so these
				// rolls also apply to a target well outside the first box.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
							// Rolls 31, 30 and 28 fire only once "c" has reached 4, and then reset
							// it to 0; for example, with c at 3 a roll of 31 changes nothing,
							// while at 4 it gives s28 and c becomes 0.
							if (ran == 31 && entity.getPersistentData().m_128459_("c") >= 4) {
								entity.getPersistentData().m_128359_("State", "s28");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", 0);
							}
							// Rolls 34 and 36 need no count and also reset "c" to 0, whereas roll
							// 38 below gives the same s31 as 36 but adds one to "c" instead.
							if (ran == 36) {
								entity.getPersistentData().m_128359_("State", "s31");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", 0);
							}
							if (ran == 34) {
								entity.getPersistentData().m_128359_("State", "s29");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", 0);
							}
							if (ran == 30 && entity.getPersistentData().m_128459_("c") >= 4) {
								entity.getPersistentData().m_128359_("State", "s27");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", 0);
							}
							if (ran == 28 && entity.getPersistentData().m_128459_("c") >= 4) {
								entity.getPersistentData().m_128359_("State", "s25");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", 0);
							}
							if (ran == 38) {
								entity.getPersistentData().m_128359_("State", "s31");
								if (entity instanceof ResearcherEntity _datEntS)
									_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
								entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
							}
							// Far targets get ranged states, close targets get melee states
							if ((entityiterator != null ? entity.m_20270_(entityiterator) : -1) >= 25) {
								// The 25-block test uses straight-line distance between the two
								// entities, not from the given point; for example, a target 30
								// blocks away with a roll of 29 gets s13 and "c" rises by one.
								if (ran == 37) {
									entity.getPersistentData().m_128359_("State", "s31");
									if (entity instanceof ResearcherEntity _datEntS)
										_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
									entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
								}
								if (ran == 35) {
									entity.getPersistentData().m_128359_("State", "s30");
									if (entity instanceof ResearcherEntity _datEntS)
										_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
									entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
								}
								if (ran == 33) {
									entity.getPersistentData().m_128359_("State", "s26");
									if (entity instanceof ResearcherEntity _datEntS)
										_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
									entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
								}
								// Rolls 32 and 33 both map to s26, just as 29 and 15 both map to
								// s13 below.
								if (ran == 32) {
									entity.getPersistentData().m_128359_("State", "s26");
									if (entity instanceof ResearcherEntity _datEntS)
										_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
									entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
								}
								if (ran == 29) {
									entity.getPersistentData().m_128359_("State", "s13");
									if (entity instanceof ResearcherEntity _datEntS)
										_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
									entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
								}
								if (ran == 15) {
									entity.getPersistentData().m_128359_("State", "s13");
									if (entity instanceof ResearcherEntity _datEntS)
										_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
									entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
								}
								// Rolls 4, 10 and 11 all give s4, but only when the target is a
								// living entity carrying the CURSE effect; otherwise these rolls
								// change nothing.
								if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(OrganizersModMobEffects.CURSE.get()) : false)) {
									if (ran == 10) {
										entity.getPersistentData().m_128359_("State", "s4");
										if (entity instanceof ResearcherEntity _datEntS)
											_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
										entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
									}
									if (ran == 11) {
										entity.getPersistentData().m_128359_("State", "s4");
										if (entity instanceof ResearcherEntity _datEntS)
											_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
										entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
									}
									if (ran == 4) {
										entity.getPersistentData().m_128359_("State", "s4");
										if (entity instanceof ResearcherEntity _datEntS)
											_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
										entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
									}
								}
								// Roll 12 needs only the far distance, with no effect check.
								if (ran == 12) {
									entity.getPersistentData().m_128359_("State", "s10");
									if (entity instanceof ResearcherEntity _datEntS)
										_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
									entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
								}
							} else {
								// Within 25 blocks only rolls 5, 6 and 8 pick a state; rolls 4,
								// 10, 11, 12, 15, 29, 32, 33, 35 and 37 are dropped, so close
								// targets never get the far-range states.
								if (ran == 5) {
									entity.getPersistentData().m_128359_("State", "s5");
									if (entity instanceof ResearcherEntity _datEntS)
										_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
									entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
								}
								if (ran == 6) {
									entity.getPersistentData().m_128359_("State", "s6");
									if (entity instanceof ResearcherEntity _datEntS)
										_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
									entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
								}
								if (ran == 8) {
									entity.getPersistentData().m_128359_("State", "s8");
									if (entity instanceof ResearcherEntity _datEntS)
										_datEntS.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
									entity.getPersistentData().m_128347_("c", (entity.getPersistentData().m_128459_("c") + 1));
								}
							}
						}
					}
				}
			}
		}
	}
}
