/*
 * Drives the knight's attack cycle each tick from two values: the persistent State string and the
 * synced counter DATA_t. While it is awake and has a living target, the counter rises by one per
 * tick. In "idle", CstateProcedure is called and the counter is zeroed once the counter reaches 4,
 * or 3 in phase two. Each attack state "a1" to "a10" fires its procedure and animation when the
 * counter equals 5 and returns to idle at its own end count. Losing the target resets to idle with
 * a zero counter, and State "death" halts everything.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class CorruptedknightOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Once State is "death", all work is skipped, so the counter, the speed and the effects
		// are no longer updated.
		if (!(entity.getPersistentData().m_128461_("State").equals("death"))) {
			// Removes all active effects on every tick, so an effect applied from elsewhere never
			// outlasts the next tick.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			{
				// DATA_slow chooses the base movement speed: 0 holds the knight in place,
				// otherwise 0.21. The casts here require the entity to be living.
				boolean _setval = (entity instanceof CorruptedknightEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(CorruptedknightEntity.DATA_slow) : false);
				if (_setval == true) {
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0);
				} else {
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.21);
				}
			}
			// Nothing below runs until DATA_wake is set, which the hurt procedure does after its
			// delay; until then State is not touched here.
			if ((entity instanceof CorruptedknightEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(CorruptedknightEntity.DATA_wake) : false) == true) {
				// Only a living target keeps the cycle going; with none, the else branch resets
				// State and counter.
				if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity) {
					// Health of 250 or less switches on phase two through DATA_p2. Nothing here
					// clears it, so the shorter idle wait stays once reached.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 250) {
						if (entity instanceof CorruptedknightEntity _datEntSetBool)
							_datEntSetBool.m_20088_().m_135381_(CorruptedknightEntity.DATA_p2, true);
					}
					// ChitboxProcedure runs on every tick that has a target, before the counter
					// advances and before any state logic.
					ChitboxProcedure.execute(world, x, y, z, entity);
					// Advances DATA_t by one, and every check below sees the new value; the first
					// tick after a reset reads 1.
					if (entity instanceof CorruptedknightEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, (entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) + 1);
					// Idle also clears DATA_slow, but speed was already set above for this tick,
					// so the knight moves at 0.21 from the next tick.
					if (entity.getPersistentData().m_128461_("State").equals("idle")) {
						if (entity instanceof CorruptedknightEntity _datEntSetBool)
							_datEntSetBool.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, false);
						if ((entity instanceof CorruptedknightEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(CorruptedknightEntity.DATA_p2) : false) == false) {
							// Phase one waits for a count of 4. For example, after a reset the
							// counter reads 1, 2, 3, 4 over four ticks, and CstateProcedure is
							// called on the fourth.
							if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) >= 4) {
								CstateProcedure.execute(world, x, y, z, entity);
								// Zeroing right after CstateProcedure makes each attack's counts
								// below measure from this tick: an attack fires when DATA_t
								// reaches 5, five ticks later.
								if (entity instanceof CorruptedknightEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
							}
						} else if ((entity instanceof CorruptedknightEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(CorruptedknightEntity.DATA_p2) : false) == true) {
							// Phase two calls CstateProcedure one tick sooner, at a count of 3.
							if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) >= 3) {
								CstateProcedure.execute(world, x, y, z, entity);
								if (entity instanceof CorruptedknightEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
							}
						}
					}
					// The attack blocks run one after another rather than as else-if, but each
					// tests the current State, so at most one matches per tick. A block that
					// resets to idle does not re-enter the idle branch this tick, because that
					// branch was checked above.
					if (entity.getPersistentData().m_128461_("State").equals("a10")) {
						// Each attack fires once, on the tick the counter equals 5; an equality
						// test, so it does not repeat while the counter keeps climbing.
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) == 5) {
							if (entity instanceof CorruptedknightEntity animatable)
								animatable.setAnimation("awakening2");
							A10Procedure.execute(world, x, y, z, entity);
						}
						// The state lasts until a count of 88, then clears DATA_slow, returns to
						// idle and zeroes the counter, so the next CstateProcedure call comes 4
						// ticks later, or 3 in phase two.
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) >= 88) {
							if (entity instanceof CorruptedknightEntity _datEntSetBool)
								_datEntSetBool.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, false);
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof CorruptedknightEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("a9")) {
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) == 5) {
							if (entity instanceof CorruptedknightEntity animatable)
								animatable.setAnimation("awakening");
							A9Procedure.execute(world, x, y, z, entity);
						}
						// a9 holds until a count of 143 before returning to idle.
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) >= 143) {
							if (entity instanceof CorruptedknightEntity _datEntSetBool)
								_datEntSetBool.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, false);
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof CorruptedknightEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("a8")) {
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) == 5) {
							if (entity instanceof CorruptedknightEntity animatable)
								animatable.setAnimation("prepare3");
							A8Procedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) >= 68) {
							if (entity instanceof CorruptedknightEntity _datEntSetBool)
								_datEntSetBool.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, false);
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof CorruptedknightEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("a7")) {
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) == 5) {
							if (entity instanceof CorruptedknightEntity animatable)
								animatable.setAnimation("leap");
							A7Procedure.execute(world, x, y, z, entity);
						}
						// a7 is the longest state here, ending only at a count of 260.
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) >= 260) {
							if (entity instanceof CorruptedknightEntity _datEntSetBool)
								_datEntSetBool.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, false);
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof CorruptedknightEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
						}
					}
					// a6 sets no animation in this procedure; only A6Procedure runs at count 5,
					// and the state ends at 30.
					if (entity.getPersistentData().m_128461_("State").equals("a6")) {
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) == 5) {
							A6Procedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) >= 30) {
							if (entity instanceof CorruptedknightEntity _datEntSetBool)
								_datEntSetBool.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, false);
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof CorruptedknightEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("a5")) {
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) == 5) {
							if (entity instanceof CorruptedknightEntity animatable)
								animatable.setAnimation("spike");
							A5Procedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) >= 55) {
							if (entity instanceof CorruptedknightEntity _datEntSetBool)
								_datEntSetBool.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, false);
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof CorruptedknightEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("a4")) {
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) == 5) {
							if (entity instanceof CorruptedknightEntity animatable)
								animatable.setAnimation("empty");
							// a4 sets the "empty" animation first, then queues "smash" together
							// with A4Procedure after a delay of 2, so they happen on a later tick.
							// The queued task does not recheck State, so it still runs if the
							// state has changed in the meantime.
							OrganizersMod.queueServerWork(2, () -> {
								if (entity instanceof CorruptedknightEntity animatable)
									animatable.setAnimation("smash");
								A4Procedure.execute(world, entity);
							});
						}
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) >= 50) {
							if (entity instanceof CorruptedknightEntity _datEntSetBool)
								_datEntSetBool.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, false);
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof CorruptedknightEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
						}
					}
					// a3 runs A3Procedure with the "prepare" animation at count 5 and ends at 60.
					if (entity.getPersistentData().m_128461_("State").equals("a3")) {
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) == 5) {
							if (entity instanceof CorruptedknightEntity animatable)
								animatable.setAnimation("prepare");
							A3Procedure.execute(world, entity);
						}
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) >= 60) {
							if (entity instanceof CorruptedknightEntity _datEntSetBool)
								_datEntSetBool.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, false);
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof CorruptedknightEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("a2")) {
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) == 5) {
							if (entity instanceof CorruptedknightEntity animatable)
								animatable.setAnimation("prepare2");
							A2Procedure.execute(world, entity);
						}
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) >= 65) {
							if (entity instanceof CorruptedknightEntity _datEntSetBool)
								_datEntSetBool.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, false);
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof CorruptedknightEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
						}
					}
					// a1 stabs at count 5 and returns to idle at 55, the same length as a5.
					if (entity.getPersistentData().m_128461_("State").equals("a1")) {
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) == 5) {
							if (entity instanceof CorruptedknightEntity animatable)
								animatable.setAnimation("stab");
							A1Procedure.execute(world, entity);
						}
						if ((entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_t) : 0) >= 55) {
							if (entity instanceof CorruptedknightEntity _datEntSetBool)
								_datEntSetBool.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, false);
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof CorruptedknightEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
						}
					}
				} else {
					// Without a living target, the knight drops to idle with the counter at 0 and
					// abandons any attack in progress, so a new target restarts the idle wait from
					// the beginning. DATA_slow is left unchanged here.
					entity.getPersistentData().m_128359_("State", "idle");
					if (entity instanceof CorruptedknightEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
				}
			}
		}
	}
}
