/*
 * Fires the third beam of the chain started by Splash2Procedure, along the entity's facing from a
 * random offset. It draws the full ray at once and queues a damaging pass 40 later over the same
 * ray. It keeps its ray state in persistent data under keys ending in 3, separate from the second
 * beam's keys, so the two can run at the same time. Splash4Procedure is queued 5 later to carry
 * the chain on.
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

public class Splash3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		double alpha = 0;
		double beta = 0;
		double ran = 0;
		double ranz = 0;
		double rany = 0;
		// Queued first, so the following beam starts 5 after this one whether or not anything
		// below changes. It captures the same x, y, z origin.
		OrganizersMod.queueServerWork(5, () -> {
			Splash4Procedure.execute(world, x, y, z, entity);
		});
		// r3 starts at 1.5. The offsets ran3 and ranz3 are drawn from [-5, 5] and rany3 from [1,
		// 3], and alpha3 and beta3 store the current yaw and pitch. The queued pass reads these
		// again, so the beam keeps this direction even if the entity turns. Calling again within
		// 40 replaces them for the pending pass as well.
		entity.getPersistentData().m_128347_("r3", 1.5);
		entity.getPersistentData().m_128347_("ran3", Mth.m_216263_(RandomSource.m_216327_(), -5.0, 5.0));
		entity.getPersistentData().m_128347_("ranz3", Mth.m_216263_(RandomSource.m_216327_(), -5.0, 5.0));
		entity.getPersistentData().m_128347_("rany3", Mth.m_216263_(RandomSource.m_216327_(), 1.0, 3.0));
		entity.getPersistentData().m_128347_("alpha3", entity.m_146908_());
		entity.getPersistentData().m_128347_("beta3", entity.m_146909_());
		// There are 400 points at distances 1.5 up to 201 in steps of 0.5. Each one plays the
		// chain-break sound and sends particles.
		for (int index0 = 0; index0 < 400; index0++) {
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
			// Point = origin + r3·(-cos pitch·sin yaw, -sin pitch, cos pitch·cos yaw). Yaw 90 with
			// pitch 0 gives (x+ran3-r3, y+rany3, z+ranz3), and pitch -90 raises it by r3.
			// Particles are only sent from a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123806_,
						(x + entity.getPersistentData().m_128459_("ran3")
								- entity.getPersistentData().m_128459_("r3")
										* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta3")))
										* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha3")))),
						(y + entity.getPersistentData().m_128459_("rany3")
								- entity.getPersistentData().m_128459_("r3")
										* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta3")))),
						(z + entity.getPersistentData().m_128459_("ranz3")
								+ entity.getPersistentData().m_128459_("r3")
										* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta3")))
										* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("alpha3")))),
						8, 0.3, 0.3, 0.3, 0.1);
			// r3 is read back from and written to persistent data each step, so it ends at 201.5.
			entity.getPersistentData().m_128347_("r3",
					(entity.getPersistentData().m_128459_("r3") + 0.5));
		}
		OrganizersMod.queueServerWork(40, () -> {
			// The reset is needed because r3 is left at 201.5. Without it the damage pass would
			// trace a ray starting beyond the preview.
			entity.getPersistentData().m_128347_("r3", 1.5);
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
			// Each step draws a particle, hurts the entities around the point, then moves 0.5
			// further along.
			for (int index1 = 0; index1 < 400; index1++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123771_,
							(x + entity.getPersistentData().m_128459_("ran3")
									- entity.getPersistentData().m_128459_("r3")
											* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta3")))
											* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha3")))),
							(y + entity.getPersistentData().m_128459_("rany3")
									- entity.getPersistentData().m_128459_("r3")
											* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta3")))),
							(z + entity.getPersistentData().m_128459_("ranz3")
									+ entity.getPersistentData().m_128459_("r3")
											* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta3")))
											* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("alpha3")))),
							8, 0.3, 0.3, 0.3, 0.1);
				{
					// The same point as the particle above, recomputed from the stored values.
					final Vec3 _center = new Vec3(
							(x + entity.getPersistentData().m_128459_("ran3")
									- entity.getPersistentData().m_128459_("r3")
											* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta3")))
											* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha3")))),
							(y + entity.getPersistentData().m_128459_("rany3")
									- entity.getPersistentData().m_128459_("r3")
											* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta3")))),
							(z + entity.getPersistentData().m_128459_("ranz3")
									+ entity.getPersistentData().m_128459_("r3")
											* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta3")))
											* Math.cos(
													Math.toRadians(entity.getPersistentData().m_128459_("alpha3")))));
					// The search cube reaches 1 from the point on every axis, and the predicate
					// accepts any entity. Because the points are 0.5 apart, one entity can fall in
					// up to several cubes in a row and be hurt at each.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1),
							e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// The caster is excluded. Each other entity takes 13 damage of a
						// registry-looked-up type, with the caster as the source.
						if (!(entity == entityiterator)) {
							entityiterator.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(DamageTypes.f_268566_),
									entity), 13);
						}
					}
				}
				// r3 is advanced after the damage step, which keeps the hit point and the drawn
				// point the same.
				entity.getPersistentData().m_128347_("r3",
						(entity.getPersistentData().m_128459_("r3") + 0.5));
			}
		});
	}
}
