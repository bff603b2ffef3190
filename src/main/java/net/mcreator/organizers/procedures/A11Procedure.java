/*
 * Runs the "a11" attack: at 24 a strong backward-and-upward launch with a low-pitched chime, then
 * at 33 a hover that raises the "f" flag and spawns BlessEntity projectiles in timed rounds. A
 * cleanup queued from inside that step runs 200 later, so 233 after the call, stopping motion,
 * lowering "f" and setting the animation to "empty". State is checked only when execute is called.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.BlessEntity;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class A11Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double selector = 0;
		if (!(entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("a11")) {
				if (entity instanceof CorruptedknightEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, true);
				if (entity instanceof CorruptedknightEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(CorruptedknightEntity.DATA_awaken, true);
				OrganizersMod.queueServerWork(24, () -> {
					// Same backward direction as a10 but scaled by 5 with a lift of 4: yaw 0 gives
					// (sin 180°·-5, 4, cos 0°·-5), about (0, 4, -5).
					entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * -5, 4, Math.cos(Math.toRadians(entity.m_146908_())) * -5));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.VOICE, 10, (float) 0.6);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.VOICE, 10, (float) 0.6, false);
						}
					}
				});
				OrganizersMod.queueServerWork(33, () -> {
					// slows the entity as if it were stuck in a block
					entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
					entity.m_20242_(true);
					entity.getPersistentData().m_128379_("f", true);
					// The anonymous object lets timedLoop requeue itself. timedLoop(0, 8, 25)
					// fires a round at once and requeues while total > current + 1, so rounds 0 to
					// 7 run, eight in all, the last one 175 after the first.
					new Object() {
						void timedLoop(int current, int total, int ticks) {
							// Each round spawns 5 × 7 = 35 projectiles, 280 over the eight rounds;
							// nothing spawns unless the level is a ServerLevel.
							for (int index0 = 0; index0 < 5; index0++) {
								for (int index1 = 0; index1 < 7; index1++) {
									if (world instanceof ServerLevel _level) {
										Projectile _entityToSpawn = new Object() {
											// Each projectile is owned by the attacking entity,
											// with damage 6, knockback 1, pierce level 100 and
											// m_20225_(true).
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
												AbstractArrow entityToSpawn = new BlessEntity(OrganizersModEntities.BLESS.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												entityToSpawn.m_36767_(piercing);
												return entityToSpawn;
											}
										}.getArrow(_level, entity, 6, 1, (byte) 100);
										// The spawn point is 3 below the entity's current
										// position, read again each round, so it follows the
										// hovering entity.
										_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20186_() - 3), entity.m_20189_());
										// Aim is random in -10..10 on both horizontal axes with a
										// fixed -2 vertical, a power drawn from 1..5 and a spread
										// argument of 100, so shots scatter widely.
										_entityToSpawn.m_6686_(Mth.m_216263_(RandomSource.m_216327_(), -10, 10), -2, Mth.m_216263_(RandomSource.m_216327_(), -10, 10),
												(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 5), 100);
										_level.m_7967_(_entityToSpawn);
									}
								}
							}
							OrganizersMod.queueServerWork(ticks, () -> {
								if (total > current + 1) {
									timedLoop(current + 1, total, ticks);
								}
							});
						}
					}.timedLoop(0, 8, 25);
					// Queued at 200 from inside this step, so the cleanup lands after the final
					// round at 175.
					OrganizersMod.queueServerWork(200, () -> {
						if (entity instanceof CorruptedknightEntity animatable)
							animatable.setAnimation("empty");
						// Zeroes motion and undoes the m_20242_(true) and the "f" flag set at the
						// start of this step.
						entity.m_20256_(new Vec3(0, 0, 0));
						entity.m_20242_(false);
						entity.getPersistentData().m_128379_("f", false);
					});
				});
			}
		}
	}
}
