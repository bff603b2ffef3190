/*
 * Runs the "s8" attack. After a delay of 30 the researcher mob plays a wither block-breaking sound
 * and gives its target a short QUAKE effect. It then spawns five growing rings around itself:
 * BEAMER with 30% odds, otherwise CHAIN. Each ring comes from an anonymous timedLoop that spawns
 * one ring and requeues itself 8 later until five passes have run. Ring radius and size live in
 * the persistent doubles "x", "z" and "amount". These grow on every pass and are never reset here,
 * so a later cast starts from whatever the last one left.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.mcreator.organizers.init.OrganizersModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class S8Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double selector = 0;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s8")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			OrganizersMod.queueServerWork(30, () -> {
				// On the server the sound is broadcast at volume 4 and pitch 0.7 with no player
				// excluded. On a client it is only played locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")), SoundSource.HOSTILE, 4, 0.7f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")),
								SoundSource.HOSTILE, 4, 0.7f, false);
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The box grows by 12.5 in each direction. Only the mob's own target receives
					// QUAKE, for a duration of 10 at amplifier 1, not ambient and without visible
					// particles, and only on the server side.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.5d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entity != entityiterator) && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(OrganizersModMobEffects.QUAKE.get(), 10, 1, false, false));
						}
					}
				}
				if (Math.random() < 0.3) {
					// timedLoop(0, 5, 8) runs passes i = 0 to 4. Each pass queues the next after
					// delay 8, and the count > i+1 check stops the chain after the fifth.
					new Object() {
						private void timedLoop(int i, int count, int delayticks) {
							entity.getPersistentData().m_128347_("loop", 0);
							// Radius and count rise by 9 per pass. A missing key reads as 0, so
							// from a fresh entity the passes hold 9, 18, 27, 36 and 45 beamers at
							// radii 9 to 45, 135 in all.
							entity.getPersistentData().m_128347_("x", (entity.getPersistentData().m_128459_("x") + 9));
							entity.getPersistentData().m_128347_("z", (entity.getPersistentData().m_128459_("z") + 9));
							entity.getPersistentData().m_128347_("amount", (entity.getPersistentData().m_128459_("amount") + 9));
							// Each spawn sits at angle 2π·loop/amount around the mob's current
							// position and height, with cos scaled by "x" and sin by "z". With
							// amount 9 that is one spawn every 40 degrees.
							while (entity.getPersistentData().m_128459_("loop") < entity.getPersistentData().m_128459_("amount")) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = OrganizersModEntities.BEAMER.get()
											.m_262496_(_level,
													BlockPos.m_274561_(
															(entity.m_20185_() + (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("amount") * entity.getPersistentData().m_128459_("loop"))
																	* entity.getPersistentData().m_128459_("x"))),
															entity.m_20186_(),
															(entity.m_20189_() + (Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("amount") * entity.getPersistentData().m_128459_("loop"))
																	* entity.getPersistentData().m_128459_("z")))),
													MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										// Spawned entities start with zero velocity.
										entityToSpawn.m_20334_(0, 0, 0);
									}
								}
								entity.getPersistentData().m_128347_("loop", (entity.getPersistentData().m_128459_("loop") + 1));
							}
							// The next pass is queued even on the last pass; the count check
							// inside the callback is what ends the chain.
							OrganizersMod.queueServerWork(delayticks, () -> {
								if (count > i + 1)
									timedLoop(i + 1, count, delayticks);
							});
						}
					}.timedLoop(0, 5, 8);
				} else {
					new Object() {
						private void timedLoop(int i, int count, int delayticks) {
							entity.getPersistentData().m_128347_("loop", 0);
							// Chain rings grow by 4 in radius and by 7 in count per pass. From
							// zero this gives 7, 14, 21, 28 and 35 chains at radii 4 to 20, 105 in
							// all.
							entity.getPersistentData().m_128347_("x", (entity.getPersistentData().m_128459_("x") + 4));
							entity.getPersistentData().m_128347_("z", (entity.getPersistentData().m_128459_("z") + 4));
							entity.getPersistentData().m_128347_("amount", (entity.getPersistentData().m_128459_("amount") + 7));
							// Spawning needs a ServerLevel. In any other level "loop" still
							// advances, so the while ends but nothing spawns.
							while (entity.getPersistentData().m_128459_("loop") < entity.getPersistentData().m_128459_("amount")) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = OrganizersModEntities.CHAIN.get()
											.m_262496_(_level,
													BlockPos.m_274561_(
															(entity.m_20185_() + (Math.cos(2 * Math.PI / entity.getPersistentData().m_128459_("amount") * entity.getPersistentData().m_128459_("loop"))
																	* entity.getPersistentData().m_128459_("x"))),
															entity.m_20186_(),
															(entity.m_20189_() + (Math.sin(2 * Math.PI / entity.getPersistentData().m_128459_("amount") * entity.getPersistentData().m_128459_("loop"))
																	* entity.getPersistentData().m_128459_("z")))),
													MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_20334_(0, 0, 0);
									}
								}
								// "loop" is held in persistent data and must be incremented every
								// time round, or the while never ends.
								entity.getPersistentData().m_128347_("loop", (entity.getPersistentData().m_128459_("loop") + 1));
							}
							OrganizersMod.queueServerWork(delayticks, () -> {
								if (count > i + 1)
									timedLoop(i + 1, count, delayticks);
							});
						}
					}.timedLoop(0, 5, 8);
				}
			});
		}
	}
}
