/*
 * Runs one tick of a timed attack state machine for a mob whose current state is the "State"
 * string in its persistent data and whose elapsed-tick counter is the synced DATA_t value on
 * FuriousarmorEntity. While the state is not "death", each call resets two attributes. When
 * m_5448_ also yields a LivingEntity, the call runs FuriousboxProcedure, adds one to DATA_t and
 * checks the state branches in a fixed order. In "idle", twenty counted ticks queue
 * FuriousstateProcedure one tick later; each attack state fires its animation and procedure once
 * at count 5 and returns to "idle" at its own limit. Without such a target the mob drops back to
 * "idle" with a zeroed counter.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.FuriousarmorEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class FurioustickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A "death" state skips everything, including the attribute resets, so the counter and
		// state stay where they were.
		if (!entity.getPersistentData().m_128461_("State").equals("death")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(7);
			// The f_22279_ base value is rewritten every call: 0 while DATA_slow is true and 0.21
			// otherwise; the idle branch clears DATA_slow only after this line, so on the first
			// idle call the value is still 0.
			if ((entity instanceof FuriousarmorEntity _datEntB ? _datEntB.m_20088_().m_135370_(FuriousarmorEntity.DATA_slow) : false) == true) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0);
			} else {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.21);
			}
			// Only a LivingEntity result from m_5448_ advances the machine; a null or non-living
			// result goes to the else branch, which forces "idle" on every call.
			if (((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity) == true) {
				FuriousboxProcedure.execute(world, x, y, z, entity);
				// DATA_t grows by exactly one per call, which is why the attack branches can test
				// for equality with 5 and still fire exactly once.
				if (entity instanceof FuriousarmorEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(FuriousarmorEntity.DATA_t,
							(entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) + 1);
				// This check runs before the attack branches, so on the call where an attack
				// reaches its limit and switches to "idle", "lock" has already been set true; it
				// clears on the next call.
				if (entity.getPersistentData().m_128461_("State").equals("idle")) {
					// Example: entering idle with DATA_t at 0, the 20th call reaches 20, switches
					// the animation to "empty", schedules FuriousstateProcedure for one tick later
					// and zeroes DATA_t, so any state that procedure sets starts counting again
					// from 0.
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) >= 20) {
						if (entity instanceof FuriousarmorEntity)
							((FuriousarmorEntity) entity).setAnimation("empty");
						OrganizersMod.queueServerWork(1, () -> {
							FuriousstateProcedure.execute(world, x, y, z, entity);
						});
						if (entity instanceof FuriousarmorEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
					}
					if (entity instanceof FuriousarmorEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(FuriousarmorEntity.DATA_slow, false);
					entity.getPersistentData().m_128379_("lock", false);
					entity.m_6858_(false);
				} else {
					// Every state other than "idle", including "str" and "leap", holds "lock"
					// true.
					entity.getPersistentData().m_128379_("lock", true);
				}
				// Each attack branch follows one pattern: at count 5 it sets its animation and
				// runs its procedure, and at its limit it returns to "idle" with DATA_t zeroed;
				// for "1slash" the limit is 40 counted ticks.
				if (entity.getPersistentData().m_128461_("State").equals("1slash")) {
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) == 5) {
						// Both m_5776_ branches set the same animation, so it is set whatever that
						// check returns.
						if (world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("1slash");
						}
						if (!world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("1slash");
						}
						Slash1Procedure.execute(world, x, y, z, entity);
					}
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) >= 40) {
						entity.getPersistentData().m_128359_("State", "idle");
						if (entity instanceof FuriousarmorEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
					}
				}
				// Same pattern, with a limit of 50 counted ticks.
				if (entity.getPersistentData().m_128461_("State").equals("2slash")) {
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) == 5) {
						if (world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("2slash");
						}
						if (!world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("2slash");
						}
						Slash2Procedure.execute(world, x, y, z, entity);
					}
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) >= 50) {
						entity.getPersistentData().m_128359_("State", "idle");
						if (entity instanceof FuriousarmorEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
					}
				}
				// Same pattern, with a limit of 62 counted ticks.
				if (entity.getPersistentData().m_128461_("State").equals("3slash")) {
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) == 5) {
						if (world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("3slash");
						}
						if (!world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("3slash");
						}
						Slash3Procedure.execute(world, x, y, z, entity);
					}
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) >= 62) {
						entity.getPersistentData().m_128359_("State", "idle");
						if (entity instanceof FuriousarmorEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
					}
				}
				// Same pattern, with a limit of 80 counted ticks.
				if (entity.getPersistentData().m_128461_("State").equals("4slash")) {
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) == 5) {
						if (world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("4slash");
						}
						if (!world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("4slash");
						}
						Slash4Procedure.execute(world, x, y, z, entity);
					}
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) >= 80) {
						entity.getPersistentData().m_128359_("State", "idle");
						if (entity instanceof FuriousarmorEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
					}
				}
				// Same pattern; "dash" holds for 115 counted ticks, the longest of these states.
				if (entity.getPersistentData().m_128461_("State").equals("dash")) {
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) == 5) {
						if (world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("dash");
						}
						if (!world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("dash");
						}
						DashProcedure.execute(world, x, y, z, entity);
					}
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) >= 115) {
						entity.getPersistentData().m_128359_("State", "idle");
						if (entity instanceof FuriousarmorEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
					}
				}
				// Same pattern, with a limit of 51 counted ticks.
				if (entity.getPersistentData().m_128461_("State").equals("stomp")) {
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) == 5) {
						if (world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("stomp");
						}
						if (!world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("stomp");
						}
						StompProcedure.execute(world, x, y, z, entity);
					}
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) >= 51) {
						entity.getPersistentData().m_128359_("State", "idle");
						if (entity instanceof FuriousarmorEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
					}
				}
				// Same pattern, with a limit of 98 counted ticks.
				if (entity.getPersistentData().m_128461_("State").equals("combo1")) {
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) == 5) {
						if (world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("combo1");
						}
						if (!world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("combo1");
						}
						Combo1Procedure.execute(world, x, y, z, entity);
					}
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) >= 98) {
						entity.getPersistentData().m_128359_("State", "idle");
						if (entity instanceof FuriousarmorEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
					}
				}
				// "str" runs no attack procedure; at count 5 it only sets the "str" flag, which
				// the "leap" branch clears again.
				if (entity.getPersistentData().m_128461_("State").equals("str")) {
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) == 5) {
						entity.getPersistentData().m_128379_("str", true);
					}
					// The limit is drawn again from RandomSource with bounds 80 and 200 on every
					// call, so the exit count is not fixed when the state is entered.
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) >= Mth.m_216271_(RandomSource.m_216327_(), 80, 200)) {
						// Unlike the other states, this one moves on to "leap" rather than "idle";
						// with DATA_t zeroed, the "leap" branch below runs in this same call but
						// sees 0, so it does nothing until later calls.
						entity.getPersistentData().m_128359_("State", "leap");
						if (entity instanceof FuriousarmorEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
					}
				}
				if (entity.getPersistentData().m_128461_("State").equals("leap")) {
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) == 5) {
						// Clearing "str" here pairs with the set at count 5 in the "str" branch.
						entity.getPersistentData().m_128379_("str", false);
						entity.m_6858_(false);
						if (world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("leapslash");
						}
						if (!world.m_5776_()) {
							if (entity instanceof FuriousarmorEntity)
								((FuriousarmorEntity) entity).setAnimation("leapslash");
						}
						LeapslashProcedure.execute(world, x, y, z, entity);
					}
					// Same ending as the attack branches, with a limit of 51 counted ticks.
					if ((entity instanceof FuriousarmorEntity _datEntI ? _datEntI.m_20088_().m_135370_(FuriousarmorEntity.DATA_t) : 0) >= 51) {
						entity.getPersistentData().m_128359_("State", "idle");
						if (entity instanceof FuriousarmorEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
					}
				}
			} else {
				// Losing the LivingEntity result cancels whatever state was running, zeroes the
				// counter and clears "sw".
				entity.getPersistentData().m_128359_("State", "idle");
				if (entity instanceof FuriousarmorEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
				entity.getPersistentData().m_128379_("sw", false);
			}
		}
	}
}
