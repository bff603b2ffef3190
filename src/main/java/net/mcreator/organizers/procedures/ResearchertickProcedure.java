/*
 * Drives a ResearcherEntity's behaviour each time it is called. Unless its persistent State is
 * "death", it resets attribute base values from the DATA_p2 flag and m_21223_, starts the
 * phase-two transition at 400 or less, and steps a state machine built on the State string and the
 * synced DATA_t counter. While a living target exists, DATA_t rises by one per call. The "idle"
 * state queues RstateProcedure or R1stateProcedure to choose the next state. Each attack state
 * runs its own procedure when DATA_t is 5 and falls back to idle at its own limit. Phase-one
 * states (1s1 to 1s8) are checked only while DATA_p2 is false, and phase-two states (s1 to s31)
 * only while it is true. On every call, death or not, landed falling blocks tagged "searched" near
 * (x, y, z) are turned into placed blocks.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ResearchertickProcedure {
	/**
	 * x, y and z serve as the centre of the falling-block scan and are passed on to the state
	 * procedures. The particles and sound read the entity's own position instead. A null entity
	 * returns before anything runs, including the block scan at the end.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double selector = 0;
		// Everything from here up to the block scan is skipped while State is "death". The scan at
		// the end still runs on such calls.
		if (!entity.getPersistentData().m_128461_("State").equals("death")) {
			// Phase one (DATA_p2 false) writes the fixed values 25 and 4 into the bases of
			// attributes f_22284_ and f_22285_ on every call, so any change made to these bases
			// elsewhere is overwritten on the next call.
			if (!(entity.m_20088_().m_135370_(ResearcherEntity.DATA_p2))) {
				// m_6858_ gets true only when m_20184_().m_165925_() exceeds 0.000001. The tiny
				// threshold keeps values within rounding distance of zero on the false side.
				if (entity.m_20184_().m_165925_() > 0.000001) {
					entity.m_6858_(true);
				} else {
					entity.m_6858_(false);
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(25);
				((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(4);
			} else {
				// In phase two the values depend on m_21223_. At 200 or less, f_22284_ becomes 25
				// and f_22285_ becomes 8. Above 200 they become 15 and 3. For example, 150 gives
				// 25 and 8, while 300 gives 15 and 3. A non-LivingEntity reads as -1.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 200) {
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(25);
					((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(8);
				} else {
					((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(3);
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(15);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			// DATA_slow takes precedence when choosing the base of f_22279_. Slow gives 0,
			// otherwise phase one gives 0.5 and phase two 0.21. DATA_slow is set when the
			// transition starts and cleared in the idle branch below, so the value stays at 0 for
			// the whole transition.
			if ((entity instanceof ResearcherEntity _datEntS ? _datEntS.m_20088_().m_135370_(ResearcherEntity.DATA_slow) : false) == true) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0);
			} else if ((entity instanceof ResearcherEntity _datEntS ? _datEntS.m_20088_().m_135370_(ResearcherEntity.DATA_p2) : false) == false) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.5);
			} else {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.21);
			}
			// The transition check uses a second threshold, 400, above the 200 used for
			// attributes. It acts only through the locked and start flags, so reaching 400 or less
			// does nothing unless one of them is already true. Each flag is cleared as it is
			// handled, so one transition is queued each time they are set.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 400) {
				// locked is handled before start so that one call can do both. Clearing locked
				// sets start, and the start block just below then runs in the same call.
				if (entity.getPersistentData().m_128471_("locked")) {
					entity.getPersistentData().m_128379_("locked", false);
					if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("empty");
					// The start block overwrites this idle with "phase" in the same call, so the
					// state machine never sees this idle.
					entity.getPersistentData().m_128359_("State", "idle");
					entity.getPersistentData().m_128379_("start", true);
				}
				if (entity.getPersistentData().m_128471_("start")) {
					// start is cleared before the task is queued, so later calls do not queue the
					// delayed task again.
					entity.getPersistentData().m_128379_("start", false);
					// No state branch below matches "phase", and neither does the idle check.
					// During the transition the machine therefore only counts DATA_t, and every
					// attack state stays dormant.
					entity.getPersistentData().m_128359_("State", "phase");
					if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("p2");
					if (entity instanceof ResearcherEntity _datEntSetBool)
						_datEntSetBool.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
					entity.m_6858_(false);
					{
						// enter phase two once the transition has played out
						OrganizersMod.queueServerWork(170, () -> {
							// The queued task reads the entity's position when it runs, not when
							// it was queued. The particles and sound therefore appear where the
							// entity stands after the delay of 170.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 20, 2, 2, 2, 0.1);
							if (world instanceof Level _level) {
								// The branches split on m_5776_, so exactly one of the two sound
								// calls runs. Both use the sound looked up by the name
								// "entity.wither.spawn", with volume 3 and pitch 0.8.
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.HOSTILE, 3, 0.8f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")),
											SoundSource.HOSTILE, 3, 0.8f, false);
								}
							}
							// DATA_p2 flips only here, after the delay. The phase-one attribute
							// values and the phase-one branch set stay in force for the whole
							// wait.
							if (entity instanceof ResearcherEntity _datEntSetBool)
								_datEntSetBool.m_20088_().m_135381_(ResearcherEntity.DATA_p2, true);
							// Returning to idle with DATA_p2 now true lets a later call choose a
							// phase-two state through RstateProcedure.
							entity.getPersistentData().m_128359_("State", "idle");
						});
					}
				}
			}
			// Runs on every non-death call, whether or not a target exists.
			RhitboxProcedure.execute(world, x, y, z, entity);
			// The state machine advances only while m_5448_ of a Mob yields a LivingEntity. A
			// non-Mob gives null, which fails the instanceof test, and so does a missing target;
			// both go to the else branch at the end.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof LivingEntity) {
				if ((entity instanceof ResearcherEntity _datEntS ? _datEntS.m_20088_().m_135370_(ResearcherEntity.DATA_p2) : false) == true) {
					// In phase two the texture is set again on every call with a target, not only
					// once at the transition.
					if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setTexture("scnresearcher");
				}
				// ticks spent in the current state
				if (entity instanceof ResearcherEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, (entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) + 1);
				if (entity.getPersistentData().m_128461_("State").equals("idle")) {
					// DATA_t was just incremented, so this test holds whenever the counter was 0
					// or more before. In practice a selection is queued on each call spent idle.
					if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 1) {
						if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("empty");
						// The choice is deferred through queueServerWork with a delay of 1. It
						// reads DATA_p2 when the task runs, not now, so a flag change in between
						// selects the other procedure.
						OrganizersMod.queueServerWork(1, () -> {
							if (entity.m_20088_().m_135370_(ResearcherEntity.DATA_p2)) {
								RstateProcedure.execute(world, x, y, z, entity);
							} else {
								R1stateProcedure.execute(world, x, y, z, entity);
							}
						});
					}
					// The speed choice above has already run in this call, so clearing DATA_slow
					// takes effect on the next call's base value for f_22279_.
					if (entity instanceof ResearcherEntity _datEntSetBool)
						_datEntSetBool.m_20088_().m_135381_(ResearcherEntity.DATA_slow, false);
					// In phase two, m_6858_ is forced false while idle. In phase one, the
					// persistent str flag is set instead.
					if (entity.m_20088_().m_135370_(ResearcherEntity.DATA_p2)) {
						entity.m_6858_(false);
					} else {
						entity.getPersistentData().m_128379_("str", true);
					}
				}
				// The phase-one and phase-two blocks are separate ifs. Within this method, DATA_p2
				// changes only inside the queued transition task, so at most one of the two blocks
				// matches in a call.
				if ((entity instanceof ResearcherEntity _datEntS ? _datEntS.m_20088_().m_135370_(ResearcherEntity.DATA_p2) : false) == false) {
					// Each state branch follows one pattern. When DATA_t equals 5, it sets the
					// state's animation and runs the state's procedure once. When DATA_t reaches
					// the state's limit, it returns to idle and zeroes DATA_t. For 1s8 the action
					// comes at 5 and the end at 90, so 85 more calls pass between them.
					if (entity.getPersistentData().m_128461_("State").equals("1s8")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("1s8");
							P1s8Procedure.execute(world, x, y, z, entity);
						}
						// The test is >= rather than ==, so a counter that is already past the
						// limit still ends the state on the next call.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 90) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					// These branches are plain ifs, not else-ifs. Once one sets idle, the later
					// equals checks fail. The idle handling came earlier, so it waits for the next
					// call.
					if (entity.getPersistentData().m_128461_("State").equals("1s7")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("1s7");
							P1s7Procedure.execute(world, entity);
						}
						// 1s7 and 1s6 share a limit of 68.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 68) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("1s6")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("1s6");
							// Unlike 1s7, this procedure also receives x, y and z.
							P1s6Procedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 68) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("1s5")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("1s5");
							P1s5Procedure.execute(world, entity);
						}
						// 1s5 is the shortest phase-one state: it acts at 5 and goes idle at 60.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 60) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("1s4")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("1s4");
							P1s4Procedure.execute(world, entity);
						}
						// 1s4 ends at 70, and 1s3, 1s2 and 1s1 all end at 65.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 70) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("1s3")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("1s3");
							P1s3Procedure.execute(world, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 65) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("1s2")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("1s2");
							P1s2Procedure.execute(world, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 65) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("1s1")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("1s1");
							P1s1Procedure.execute(world, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 65) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
				}
				// Only the branch whose name equals the current State runs its action. A branch
				// that times out leaves State at idle, which no later branch in this block
				// matches.
				if ((entity instanceof ResearcherEntity _datEntS ? _datEntS.m_20088_().m_135370_(ResearcherEntity.DATA_p2) : false) == true) {
					if (entity.getPersistentData().m_128461_("State").equals("s28")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							// For s28 through s25, the animation call is split on m_5776_ so that
							// exactly one of the two calls runs.
							if (world.m_5776_() && entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s28");
							if (!world.m_5776_()) {
								if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s28");
							}
							S28Procedure.execute(world, x, y, z, entity);
						}
						// s28 acts at 5 and ends at 220, so 215 calls follow its action. Only s25,
						// at 240, is longer.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 220) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s27")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (world.m_5776_() && entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s27");
							if (!world.m_5776_()) {
								if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s27");
							}
							S27Procedure.execute(world, x, y, z, entity);
						}
						// s27 ends at 113.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 113) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s31")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (world.m_5776_() && entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("30");
							if (!world.m_5776_()) {
								if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s30");
							}
							S31Procedure.execute(world, x, y, z, entity);
						}
						// s31, s30, s29 and s26 all end at 80.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 80) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s30")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (world.m_5776_() && entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("30");
							if (!world.m_5776_()) {
								if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s30");
							}
							S30Procedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 80) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s29")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (world.m_5776_() && entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s26");
							if (!world.m_5776_()) {
								if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s26");
							}
							S29Procedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 80) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s26")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (world.m_5776_() && entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s26");
							if (!world.m_5776_()) {
								if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s26");
							}
							S26Procedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 80) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s25")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (world.m_5776_() && entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s25");
							if (!world.m_5776_()) {
								if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s25");
							}
							S25Procedure.execute(world, x, y, z, entity);
						}
						// s25 has the longest window in this method: action at 5, idle at 240.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 240) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					// From s24 downward, the animation is set without the m_5776_ split.
					if (entity.getPersistentData().m_128461_("State").equals("s24")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s24");
							S24Procedure.execute(world, x, y, z, entity);
						}
						// s24 ends at 81.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 81) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s23")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s23");
							S23Procedure.execute(world, x, y, z, entity);
						}
						// s23 ends at 53.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 53) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s22")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s22");
							S22Procedure.execute(world, x, y, z, entity);
						}
						// s22 ends at 41, one of the shorter phase-two windows.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 41) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s21")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s21");
							S21Procedure.execute(world, x, y, z, entity);
						}
						// s21 ends at 77.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 77) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s20")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s20");
							S20Procedure.execute(world, x, y, z, entity);
						}
						// s20 ends at 67.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 67) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s19")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s19");
							S19Procedure.execute(world, x, y, z, entity);
						}
						// s19 ends at 45.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 45) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s18")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							// s18 plays the animation named flop and ends at 75.
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("flop");
							S18Procedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 75) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s14")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s14");
							S14Procedure.execute(world, x, y, z, entity);
						}
						// s14 ends at 35.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 35) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					// s13 has no limit check. After its action at 5, State stays s13 and DATA_t
					// keeps rising until other code changes State.
					if (entity.getPersistentData().m_128461_("State").equals("s13")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("leaping");
							S13Procedure.execute(world, x, y, z, entity);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s12")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s12");
							S12Procedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 80) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
							// s12, s11 and s10 also store 0 under the persistent rad key when they
							// end, alongside the usual idle and counter reset.
							entity.getPersistentData().m_128347_("rad", 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s11")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s11");
							S11Procedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 70) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
							entity.getPersistentData().m_128347_("rad", 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s10")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s10");
							S10Procedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 80) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
							entity.getPersistentData().m_128347_("rad", 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s9")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							// s9 plays the animation named tp. It has the shortest window in the
							// file, ending at 30.
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("tp");
							S9Procedure.execute(world, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 30) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s8")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							// s8 plays the animation named chain and ends at 58.
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("chain");
							S8Procedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 58) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s7")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s7");
							S7Procedure.execute(world, x, y, z, entity);
						}
						// s7 ends at 105, and s6 just below ends at 100.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 105) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s6")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s6");
							S6Procedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 100) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s5")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s5");
							S5Procedure.execute(world, x, y, z, entity);
						}
						// s5 ends at 60 and s4 at 67.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 60) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s4")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s4");
							S4Procedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 67) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					// State names do not always match the procedure they run. s17 runs
					// S3wwProcedure with animation s3ww, s16 runs S3wProcedure with s3w, and s15
					// runs S2wProcedure with s2w.
					if (entity.getPersistentData().m_128461_("State").equals("s17")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s3ww");
							S3wwProcedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 67) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s16")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s3w");
							S3wProcedure.execute(world, x, y, z, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 67) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s3")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s3");
							S3Procedure.execute(world, x, y, z, entity);
						}
						// s3, s16 and s17 share the limit of 67.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 67) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s15")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s2w");
							S2wProcedure.execute(world, entity);
						}
						// s15 and s2 both end at 47, and s1 below ends at 60.
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 47) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s2")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s2");
							S2Procedure.execute(world, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 47) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
					if (entity.getPersistentData().m_128461_("State").equals("s1")) {
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) == 5) {
							if (entity instanceof ResearcherEntity _datEntSetS) _datEntSetS.setAnimation("s1");
							S1Procedure.execute(world, entity);
						}
						if ((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_t) : 0) >= 60) {
							entity.getPersistentData().m_128359_("State", "idle");
							if (entity instanceof ResearcherEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
						}
					}
				}
			} else {
				// Without a living target, DATA_t is not advanced. State returns to idle only once
				// animationprocedure equals "empty", so until then the current state is kept. The
				// cast requires the entity to be a ResearcherEntity.
				if (((ResearcherEntity) entity).animationprocedure.equals("empty")) {
					entity.getPersistentData().m_128359_("State", "idle");
					if (entity instanceof ResearcherEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_t, 0);
				}
			}
		}
		// landed falling blocks marked "searched" are removed and replaced by a placed block
		Vec3 center = new Vec3(x, y, z);
		// The scan runs on every non-null call, including while State is death. It collects
		// entities of any type in the box m_82400_(500) builds around (x, y, z), ordered by
		// ascending m_20238_(center). The order only decides which block is placed first, since
		// each match is handled on its own.
		List<Entity> entities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(500), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
		for (Entity entityiterator : entities) {
			// The entity itself is skipped. A match must be a FallingBlockEntity whose persistent
			// searched flag is true and which has landed.
			if (entity != entityiterator && (entityiterator instanceof FallingBlockEntity) && entityiterator.getPersistentData().m_128471_("searched") && entityiterator.m_20096_()) {
				// Removal is guarded by m_5776_ of the block's own level, but the placement below
				// runs in either case.
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				// The block is placed where the falling block landed, copying the state of the
				// block just under it. Flag 3 updates neighbours and sends the change to clients.
				world.m_7731_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
						world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() - 1, entityiterator.m_20189_())), 3);
			}
		}
	}
}
