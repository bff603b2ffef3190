/*
 * This is the second link of a chain: Splash4Procedure queues it, and it queues Splash6Procedure
 * with a delay of 5 before drawing its own line. Like its neighbours, it fixes a random origin and
 * the entity's current angles in persistent data, here under keys ending in 5. It then plays
 * sounds and places particles at 400 points. After a delay of 40, a second pass walks the same
 * points again and damages any entity there other than the caller. Because the keys are separate,
 * the pending passes of the three links do not read each other's offsets.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.OrganizersMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Splash5Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		double alpha = 0;
		double beta = 0;
		double ran = 0;
		double ranz = 0;
		double rany = 0;
		// This is queued first, so Splash6 starts while this procedure's own delayed pass is still
		// pending. Splash6 uses the key suffix 6, which keeps it from resetting r5.
		OrganizersMod.queueServerWork(5, () -> {
			Splash6Procedure.execute(world, x, y, z, entity);
		});
		// The path starts at 1.5 blocks and steps by 0.5 for 400 steps. Its far end is 1.5 + 399 *
		// 0.5 = 201 blocks from the offset origin.
		entity.getPersistentData().m_128347_("r5", 1.5);
		// The origin shifts from (x, y, z) by values from Mth.m_216263_, with bounds -5 and 5
		// sideways and 1 and 3 upward. Because this is random per call, the lines of one chain
		// start at different spots.
		entity.getPersistentData().m_128347_("ran5", Mth.m_216263_(RandomSource.m_216327_(), -5, 5));
		entity.getPersistentData().m_128347_("ranz5", Mth.m_216263_(RandomSource.m_216327_(), -5, 5));
		entity.getPersistentData().m_128347_("rany5", Mth.m_216263_(RandomSource.m_216327_(), 1, 3));
		// The angles are stored rather than read again later, so the damage pass follows the
		// direction the entity had when this call ran.
		entity.getPersistentData().m_128347_("alpha5", entity.m_146908_());
		entity.getPersistentData().m_128347_("beta5", entity.m_146909_());
		// Walk outward along the entity's facing direction from a randomly offset origin
		for (int index3 = 0; index3 < 400; index3++) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// This sound is issued at (x, y, z) rather than along the path, once for every
					// step of the loop.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.break")), SoundSource.HOSTILE, 4, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.break")), SoundSource.HOSTILE, 4, 1,
							false);
				}
			}
			// For example, with alpha5 = 0, beta5 = 0 and r5 = 1.5, the point lies 1.5 in +z from
			// the offset origin. With beta5 = 90, the cosine terms drop to 0 and the point lies
			// 1.5 below it in y.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123806_,
						x + entity.getPersistentData().m_128459_("ran5") - entity.getPersistentData().m_128459_("r5")
								* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta5"))) * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha5"))),
						y + entity.getPersistentData().m_128459_("rany5") - entity.getPersistentData().m_128459_("r5")
								* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta5"))),
						z + entity.getPersistentData().m_128459_("ranz5") + entity.getPersistentData().m_128459_("r5")
								* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta5"))) * Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("alpha5"))),
						8, 0.3, 0.3, 0.3, 0.1);
			// The first loop leaves r5 at 1.5 + 400 * 0.5 = 201.5, which is why the delayed pass
			// resets it.
			entity.getPersistentData().m_128347_("r5", (entity.getPersistentData().m_128459_("r5") + 0.5));
		}
		// The delayed lambda reads r5, ran5, alpha5 and the other keys when it runs. A new call on
		// this entity within the delay therefore moves the pending pass onto the new line.
		OrganizersMod.queueServerWork(40, () -> {
			entity.getPersistentData().m_128347_("r5", 1.5);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.shoot")), SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.shoot")), SoundSource.HOSTILE, 2, 1,
							false);
				}
			}
			// The radius steps again from 1.5 by 0.5, so these 400 points match the first pass,
			// provided the stored keys have not changed in between.
			for (int index4 = 0; index4 < 400; index4++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123771_,
							x + entity.getPersistentData().m_128459_("ran5") - entity.getPersistentData().m_128459_("r5")
									* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta5"))) * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha5"))),
							y + entity.getPersistentData().m_128459_("rany5") - entity.getPersistentData().m_128459_("r5")
									* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta5"))),
							z + entity.getPersistentData().m_128459_("ranz5") + entity.getPersistentData().m_128459_("r5")
									* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta5"))) * Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("alpha5"))),
							8, 0.3, 0.3, 0.3, 0.1);
				{
					final Vec3 _center = new Vec3(
							x + entity.getPersistentData().m_128459_("ran5") - entity.getPersistentData().m_128459_("r5")
									* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta5"))) * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha5"))),
							y + entity.getPersistentData().m_128459_("rany5") - entity.getPersistentData().m_128459_("r5")
									* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta5"))),
							z + entity.getPersistentData().m_128459_("ranz5") + entity.getPersistentData().m_128459_("r5")
									* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta5"))) * Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("alpha5"))));
					// All entities in the box from m_82400_(1.0) around the point are collected.
					// Sorting by distance to the point only orders the hits.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The caller is excluded. No set of hit entities is kept, so one entity
						// can be damaged by 13 at several consecutive points.
						if (entity != entityiterator) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 13);
						}
					}
				}
				entity.getPersistentData().m_128347_("r5", (entity.getPersistentData().m_128459_("r5") + 0.5));
			}
		});
	}
}
