/*
 * This is the last link of the chain started by Splash4Procedure: it draws a line like the other
 * two but queues no further procedure. It stores a random origin, the radius and the entity's two
 * angles under keys ending in 6. An immediate loop places sound and particles at 400 points
 * outward from that origin. After a delay of 40, a second loop walks the same points and deals 13
 * damage to every other entity found near each point.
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

public class Splash6Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		double alpha = 0;
		double beta = 0;
		double ran = 0;
		double ranz = 0;
		double rany = 0;
		// The radius runs from 1.5 in steps of 0.5, so the last of the 400 points is 201 blocks
		// out, and r6 holds 201.5 when the loop ends.
		entity.getPersistentData().m_128347_("r6", 1.5);
		// The random offsets from Mth.m_216263_ use bounds -5 and 5 for x and z, and 1 and 3 for
		// y. They are kept in persistent data so the delayed pass can rebuild the same points.
		entity.getPersistentData().m_128347_("ran6", Mth.m_216263_(RandomSource.m_216327_(), -5, 5));
		entity.getPersistentData().m_128347_("ranz6", Mth.m_216263_(RandomSource.m_216327_(), -5, 5));
		entity.getPersistentData().m_128347_("rany6", Mth.m_216263_(RandomSource.m_216327_(), 1, 3));
		// The angles are copied once here, so later turning by the entity does not bend the line.
		// Another call on the same entity before the delayed pass runs does replace them.
		entity.getPersistentData().m_128347_("alpha6", entity.m_146908_());
		entity.getPersistentData().m_128347_("beta6", entity.m_146909_());
		// Walk outward along the entity's facing direction from a randomly offset origin
		for (int index3 = 0; index3 < 400; index3++) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The sound is issued at (x, y, z) on every iteration, so one call issues it
					// 400 times.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.break")), SoundSource.HOSTILE, 4, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.break")), SoundSource.HOSTILE, 4, 1,
							false);
				}
			}
			// Particles are spawned only on a server level; a client-side call
			// only plays the sounds.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123806_,
						x + entity.getPersistentData().m_128459_("ran6") - entity.getPersistentData().m_128459_("r6")
								* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta6"))) * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha6"))),
						y + entity.getPersistentData().m_128459_("rany6") - entity.getPersistentData().m_128459_("r6")
								* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta6"))),
						z + entity.getPersistentData().m_128459_("ranz6") + entity.getPersistentData().m_128459_("r6")
								* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta6"))) * Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("alpha6"))),
						8, 0.3, 0.3, 0.3, 0.1);
			// Each step moves the point 0.5 further along the stored direction. With alpha6 = 90
			// and beta6 = 0, x drops by 0.5 per step while z stays fixed.
			entity.getPersistentData().m_128347_("r6", (entity.getPersistentData().m_128459_("r6") + 0.5));
		}
		// The delay of 40 is passed to queueServerWork. The lambda captures world, position and
		// entity, but it reads the key values only at run time.
		OrganizersMod.queueServerWork(40, () -> {
			// Without this reset, the second pass would begin at the 201.5 left by the first loop
			// instead of at 1.5.
			entity.getPersistentData().m_128347_("r6", 1.5);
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
			for (int index4 = 0; index4 < 400; index4++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123771_,
							x + entity.getPersistentData().m_128459_("ran6") - entity.getPersistentData().m_128459_("r6")
									* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta6"))) * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha6"))),
							y + entity.getPersistentData().m_128459_("rany6") - entity.getPersistentData().m_128459_("r6")
									* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta6"))),
							z + entity.getPersistentData().m_128459_("ranz6") + entity.getPersistentData().m_128459_("r6")
									* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta6"))) * Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("alpha6"))),
							8, 0.3, 0.3, 0.3, 0.1);
				{
					final Vec3 _center = new Vec3(
							x + entity.getPersistentData().m_128459_("ran6") - entity.getPersistentData().m_128459_("r6")
									* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta6"))) * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("alpha6"))),
							y + entity.getPersistentData().m_128459_("rany6") - entity.getPersistentData().m_128459_("r6")
									* Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("beta6"))),
							z + entity.getPersistentData().m_128459_("ranz6") + entity.getPersistentData().m_128459_("r6")
									* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("beta6"))) * Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("alpha6"))));
					// This collects the entities in the box from m_82400_(1.0) around the point,
					// nearest first by squared distance.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skipping the caller keeps its own line from damaging it. Since earlier
						// hits are not tracked, an entity lying across several points is damaged
						// once per point.
						if (entity != entityiterator) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 13);
						}
					}
				}
				entity.getPersistentData().m_128347_("r6", (entity.getPersistentData().m_128459_("r6") + 0.5));
			}
		});
	}
}
