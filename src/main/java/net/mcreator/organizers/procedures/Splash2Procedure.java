/*
 * Fires a delayed beam along the entity's facing from a randomly shifted origin. It first draws
 * the whole ray at once with particles and 400 chain-break sounds. It then queues a second pass 40
 * later that redraws the same ray and hurts every other entity near each point. All ray state sits
 * in the entity's persistent data under keys ending in 2, so the delayed pass reuses the origin
 * and angles chosen now. Splash3Procedure is queued 5 later, which makes a chain of beams.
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

public class Splash2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		double alpha = 0;
		double beta = 0;
		double ran = 0;
		double ranz = 0;
		double rany = 0;
		// The next beam is queued before this one draws. It uses its own r3/alpha3/... keys, so
		// the overlapping beams never overwrite each other's values.
		OrganizersMod.queueServerWork(5, () -> {
			Splash3Procedure.execute(world, x, y, z, entity);
		});
		// These values live in persistent data rather than in locals so that the pass at 40
		// follows the same ray. ran2 and ranz2 are random in [-5, 5], rany2 in [1, 3], and alpha2
		// and beta2 capture the yaw and pitch now. A second call before 40 overwrites them, and
		// the pending pass then uses the new ones.
		entity.getPersistentData().m_128347_("r2", 1.5);
		entity.getPersistentData().m_128347_("ran2", Mth.m_216263_(RandomSource.m_216327_(), -5.0, 5.0));
		entity.getPersistentData().m_128347_("ranz2", Mth.m_216263_(RandomSource.m_216327_(), -5.0, 5.0));
		entity.getPersistentData().m_128347_("rany2", Mth.m_216263_(RandomSource.m_216327_(), 1.0, 3.0));
		entity.getPersistentData().m_128347_("alpha2", entity.m_146908_());
		entity.getPersistentData().m_128347_("beta2", entity.m_146909_());
		// Each of the 400 steps marks the point at distance r2 along the facing from the shifted
		// origin. r2 runs 1.5, 2.0, 2.5 … and reaches 201 on the last step.
		for (int index0 = 0; index0 < 400; index0++) {
			// The sound sits inside the loop, so it is played 400 times in a single call.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.break")),
							SoundSource.HOSTILE, 4, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.break")),
							SoundSource.HOSTILE, 4, 1, false);
				}
			}
			// Point = origin + r2·(-cos pitch·sin yaw, -sin pitch, cos pitch·cos yaw). With yaw 0
			// and pitch 0 it is (x+ran2, y+rany2, z+ranz2+r2). With pitch 90 it drops straight
			// down by r2. There are 8 particles per point, spread 0.3, speed 0.1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123806_,
						(x + entity.getPersistentData().m_128459_("ran2")
								- entity.getPersistentData().m_128459_("r2")
										* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta2")))
										* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha2")))),
						(y + entity.getPersistentData().m_128459_("rany2")
								- entity.getPersistentData().m_128459_("r2")
										* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta2")))),
						(z + entity.getPersistentData().m_128459_("ranz2")
								+ entity.getPersistentData().m_128459_("r2")
										* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta2")))
										* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("alpha2")))),
						8, 0.3, 0.3, 0.3, 0.1);
			entity.getPersistentData().m_128347_("r2",
					(entity.getPersistentData().m_128459_("r2") + 0.5));
		}
		OrganizersMod.queueServerWork(40, () -> {
			// The first loop left r2 at 201.5, so it must go back to 1.5 or the damage pass would
			// start where the preview ended.
			entity.getPersistentData().m_128347_("r2", 1.5);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.shoot")),
							SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.shoot")),
							SoundSource.HOSTILE, 2, 1, false);
				}
			}
			for (int index1 = 0; index1 < 400; index1++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123771_,
							(x + entity.getPersistentData().m_128459_("ran2")
									- entity.getPersistentData().m_128459_("r2")
											* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta2")))
											* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha2")))),
							(y + entity.getPersistentData().m_128459_("rany2")
									- entity.getPersistentData().m_128459_("r2")
											* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta2")))),
							(z + entity.getPersistentData().m_128459_("ranz2")
									+ entity.getPersistentData().m_128459_("r2")
											* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta2")))
											* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("alpha2")))),
							8, 0.3, 0.3, 0.3, 0.1);
				{
					// The same point as the particle above, recomputed from the stored values.
					final Vec3 _center = new Vec3(
							(x + entity.getPersistentData().m_128459_("ran2")
									- entity.getPersistentData().m_128459_("r2")
											* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta2")))
											* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha2")))),
							(y + entity.getPersistentData().m_128459_("rany2")
									- entity.getPersistentData().m_128459_("r2")
											* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta2")))),
							(z + entity.getPersistentData().m_128459_("ranz2")
									+ entity.getPersistentData().m_128459_("r2")
											* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta2")))
											* Math.cos(
													Math.toRadians(entity.getPersistentData().m_128459_("alpha2")))));
					// The point is inflated by 1 on each side into a 2-block cube. Points are 0.5
					// apart, so neighbouring cubes overlap and one entity can be found, and hurt
					// again, at several steps. Sorting by distance only sets the order of hits.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1),
							e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// The caster is skipped. Every other entity in the cube takes 13 damage
						// from a source that names the caster as its cause.
						if (!(entity == entityiterator)) {
							entityiterator.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(DamageTypes.f_268566_),
									entity), 13);
						}
					}
				}
				// r2 grows only after the damage, so each step hurts around the point it just
				// drew.
				entity.getPersistentData().m_128347_("r2",
						(entity.getPersistentData().m_128459_("r2") + 0.5));
			}
		});
	}
}
