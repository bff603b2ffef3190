/*
 * Draws two bursts along a straight line that starts near (x, y, z): an immediate pass of sounds
 * and particles, then a delayed pass that repeats the particles and damages entities along the
 * same line. Both passes read the origin offsets, radius and two angles from the entity's
 * persistent data under keys ending in 4. These values are set once per call, and the delayed work
 * reads them when it runs. The call also queues Splash5Procedure, which queues Splash6Procedure,
 * so three lines follow one another.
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

public class Splash4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		double alpha = 0;
		double beta = 0;
		double ran = 0;
		double ranz = 0;
		double rany = 0;
		// This is queued before any keys are written. Splash5 keeps its state under keys ending in
		// 5, so its run cannot disturb r4, alpha4 or the other keys that the delayed pass below
		// still reads.
		OrganizersMod.queueServerWork(5, () -> {
			Splash5Procedure.execute(world, x, y, z, entity);
		});
		// The radius starts at 1.5 and grows by 0.5 per step, so the 400 steps cover 1.5 to 201
		// and leave r4 at 201.5 after the loop.
		entity.getPersistentData().m_128347_("r4", 1.5);
		// The origin offsets come from Mth.m_216263_ with bounds -5 and 5 for x and z, and 1 and 3
		// for y. They are stored instead of kept in locals so that both passes use the same
		// origin.
		entity.getPersistentData().m_128347_("ran4", Mth.m_216263_(RandomSource.m_216327_(), -5, 5));
		entity.getPersistentData().m_128347_("ranz4", Mth.m_216263_(RandomSource.m_216327_(), -5, 5));
		entity.getPersistentData().m_128347_("rany4", Mth.m_216263_(RandomSource.m_216327_(), 1, 3));
		// The two angles are taken from the entity now, so the delayed pass keeps this call's
		// direction even if the entity turns later, unless another call on the same entity
		// overwrites these keys first.
		entity.getPersistentData().m_128347_("alpha4", entity.m_146908_());
		entity.getPersistentData().m_128347_("beta4", entity.m_146909_());
		// Walk outward along the entity's facing direction from a randomly offset origin
		for (int index3 = 0; index3 < 400; index3++) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The sound sits inside the loop, so it is issued at (x, y, z), not at the
					// path points, once per step: 400 times per call.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.break")), SoundSource.HOSTILE, 4, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.break")), SoundSource.HOSTILE, 4, 1,
							false);
				}
			}
			// Each point is the origin plus r4 along the stored angles, taken in degrees. With
			// alpha4 = 0 and beta4 = 0, the x and y offsets are 0 and z gets +r4. With alpha4 = 90
			// and beta4 = 0, x gets -r4 and z gets 0.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123806_,
						x + entity.getPersistentData().m_128459_("ran4") - entity.getPersistentData().m_128459_("r4")
								* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta4"))) * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha4"))),
						y + entity.getPersistentData().m_128459_("rany4") - entity.getPersistentData().m_128459_("r4")
								* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta4"))),
						z + entity.getPersistentData().m_128459_("ranz4") + entity.getPersistentData().m_128459_("r4")
								* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta4"))) * Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("alpha4"))),
						8, 0.3, 0.3, 0.3, 0.1);
			entity.getPersistentData().m_128347_("r4", (entity.getPersistentData().m_128459_("r4") + 0.5));
		}
		// This runs after a delay of 40 through queueServerWork. It captures world, x, y, z and
		// entity, but it reads the offsets and angles from persistent data at the time it runs.
		OrganizersMod.queueServerWork(40, () -> {
			// The reset is needed because the first loop left r4 at 201.5; without it the damage
			// pass would start 200 blocks further out.
			entity.getPersistentData().m_128347_("r4", 1.5);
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
			// These are the same 400 points as the first pass, now with a different particle type
			// and a damage check at each point.
			for (int index4 = 0; index4 < 400; index4++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123771_,
							x + entity.getPersistentData().m_128459_("ran4") - entity.getPersistentData().m_128459_("r4")
									* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta4"))) * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha4"))),
							y + entity.getPersistentData().m_128459_("rany4") - entity.getPersistentData().m_128459_("r4")
									* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta4"))),
							z + entity.getPersistentData().m_128459_("ranz4") + entity.getPersistentData().m_128459_("r4")
									* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta4"))) * Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("alpha4"))),
							8, 0.3, 0.3, 0.3, 0.1);
				{
					final Vec3 _center = new Vec3(
							x + entity.getPersistentData().m_128459_("ran4") - entity.getPersistentData().m_128459_("r4")
									* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta4"))) * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha4"))),
							y + entity.getPersistentData().m_128459_("rany4") - entity.getPersistentData().m_128459_("r4")
									* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta4"))),
							z + entity.getPersistentData().m_128459_("ranz4") + entity.getPersistentData().m_128459_("r4")
									* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta4"))) * Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("alpha4"))));
					// This gathers every entity in the box built from the point by m_82400_(1.0).
					// The distance sort only sets the order in which they are hit.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The calling entity is skipped so its own line does not hit it. Nothing
						// records earlier hits, so an entity found at several neighbouring points
						// takes 13 at each of them.
						if (entity != entityiterator) {
							// The damage type is looked up in the level's registry, and the
							// calling entity is named as the source of the hit.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 13);
						}
					}
				}
				entity.getPersistentData().m_128347_("r4", (entity.getPersistentData().m_128459_("r4") + 0.5));
			}
		});
	}
}
