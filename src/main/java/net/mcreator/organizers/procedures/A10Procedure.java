/*
 * Drives the "a10" attack by queueing three delayed steps with queueServerWork: at 24 a
 * backward-and-upward push with a chime, at 33 a stuck-in-block slowdown with m_20242_(true), and
 * at 85 an optional relocation over the target followed by a downward push that sets "crush".
 * State is checked only when execute is called, so the queued steps still run if the state changes
 * during the delays.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs the "a10" attack: a short lift, a hover, then an optional jump onto the target
 * and a downward slam.
 */
public class A10Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double selector = 0;
		if (!(entity.getPersistentData().m_128461_("State").equals("death"))) {
			if (entity.getPersistentData().m_128461_("State").equals("a10")) {
				// Both data flags are set only on a CorruptedknightEntity; any other entity still
				// gets the queued movement.
				if (entity instanceof CorruptedknightEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, true);
				if (entity instanceof CorruptedknightEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(CorruptedknightEntity.DATA_awaken, true);
				OrganizersMod.queueServerWork(24, () -> {
					// The angle from m_146908_ is read when the task runs, not when it is queued.
					// (sin(yaw+180), cos(yaw)) times -1 points backward: yaw 90 gives sin(270°)·-1
					// = 1 and cos(90°)·-1 = 0, so the vector is (1, 2, 0).
					entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * -1, 2, Math.cos(Math.toRadians(entity.m_146908_())) * -1));
					if (world instanceof Level _level) {
						// The branch on m_5776_ picks between the two sound calls, so the chime
						// (volume 10, pitch 2) is produced on either side.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.VOICE, 10, 2);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.VOICE, 10, 2, false);
						}
					}
				});
				OrganizersMod.queueServerWork(33, () -> {
					// slows the entity as if it were stuck in a block
					entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
					entity.m_20242_(true);
				});
				OrganizersMod.queueServerWork(85, () -> {
					// Only a 1-in-5 roll relocates the entity; the downward push after this block
					// runs either way.
					if (Math.random() < 0.2) {
						{
							final Vec3 _center = new Vec3(x, y, z);
							// The box is centred on the call-time x, y, z with radius 10, not on
							// where the lift has carried the entity, and the list is sorted
							// nearest first.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entity != entityiterator) {
									// Only the Mob's current target from m_5448_ qualifies, so a
									// non-Mob, or a Mob with no target, never relocates.
									if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 30, 1, 5, 1, 0.1);
										entity.m_6842_(true);
										// Takes the target's x and z but keeps its own height, so
										// the drop starts above the target.
										entity.m_6021_(entityiterator.m_20185_(), entity.m_20186_(), entityiterator.m_20189_());
										// A ServerPlayer's connection is also sent the new
										// position.
										if (entity instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entity.m_20186_(), entityiterator.m_20189_(), entity.m_146908_(), entity.m_146909_());
									}
								}
							}
						}
					}
					// This runs after the optional relocation: the -4 vertical vector, m_6842_ and
					// m_20242_ back to false, and the "crush" flag end the attack.
					entity.m_20256_(new Vec3(0, -4, 0));
					entity.m_6842_(false);
					entity.getPersistentData().m_128379_("crush", true);
					entity.m_20242_(false);
				});
			}
		}
	}
}
