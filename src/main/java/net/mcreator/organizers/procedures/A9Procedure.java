/*
 * Runs a timed attack sequence for an entity whose persistent "State" is "a9": it sets two synced
 * flags, then queues four delayed tasks that launch the entity upward with a chime, slow it with
 * gravity off, aim it at its current target and set the "rush" data, and finally clear "rush" and
 * restore gravity. Every task captures the same entity, world and starting coordinates, so the
 * sound and particles appear where the sequence began, not where the entity has moved to.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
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

public class A9Procedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity == null) {
         return;
      } else {
         double selector = 0.0;
         // Only the exact state "a9" starts the sequence; any other value, including "death", does
         // nothing.
         if (!entity.getPersistentData().m_128461_("State").equals("death") && entity.getPersistentData().m_128461_("State").equals("a9")) {
            if (entity instanceof CorruptedknightEntity _datEntSetB) {
               _datEntSetB.m_20088_().m_135381_(CorruptedknightEntity.DATA_slow, true);
            }

            if (entity instanceof CorruptedknightEntity _datEntSetB) {
               _datEntSetB.m_20088_().m_135381_(CorruptedknightEntity.DATA_awaken, true);
            }

            OrganizersMod.queueServerWork(24, () -> {
               // Sets velocity outright, 2 upward plus one unit sideways from the yaw: yaw 0 gives
               // (0, 2, -1), and yaw 90 gives sin(270°)·-1 = 1 and -cos(90°) = 0, so (1, 2, 0).
               entity.m_20256_(
                  new Vec3(
                     Math.sin(Math.toRadians(entity.m_146908_() + 180.0F)) * -1.0,
                     2.0,
                     Math.cos(Math.toRadians(entity.m_146908_())) * -1.0
                  )
               );
               if (world instanceof Level _level) {
                  // On the server the sound is sent to nearby players; on the client it is played
                  // locally, so the chime works on either side.
                  if (!_level.m_5776_()) {
                     _level.m_5594_(
                        null,
                        BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")),
                        SoundSource.VOICE,
                        10.0F,
                        2.0F
                     );
                  } else {
                     _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.VOICE, 10.0F, 2.0F, false);
                  }
               }
            });
            OrganizersMod.queueServerWork(33, () -> {
               // Slowed as in a web, with gravity off, the entity floats until gravity
               // returns at tick 138.
               entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
               entity.m_20242_(true);
            });
            OrganizersMod.queueServerWork(105, () -> {
               Vec3 _center = new Vec3(x, y, z);

               // Scans every entity within 100 blocks of the start point, nearest first, but acts
               // only on the one this mob is currently targeting; for a non-Mob the comparison is
               // against null and nothing matches.
               for(Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100.0), e -> true)
                  .stream()
                  .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                  .toList()) {
                  if (entity != entityiterator && (entity instanceof Mob _mob ? _mob.m_5448_() : null) == entityiterator) {
                     // With a 20% chance, the entity hides and jumps to its target's height, with
                     // particles at the starting point.
                     if (Math.random() < 0.2) {
                        if (world instanceof ServerLevel _level) {
                           _level.m_8767_(ParticleTypes.f_123810_, x, y, z, 30, 1.0, 5.0, 1.0, 0.1);
                        }

                        entity.m_6842_(true);
                        // Keeps its own x and z and takes only the target's y.
                        entity.m_6021_(entity.m_20185_(), entityiterator.m_20186_(), entity.m_20189_());
                        // Players also need their connection told of the teleport, or their client
                        // would keep the old position.
                        if (entity instanceof ServerPlayer _serverPlayer) {
                           _serverPlayer.f_8906_
                              .m_9774_(entity.m_20185_(), entityiterator.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
                        }
                     }

                     entity.m_7618_(
                        EntityAnchorArgument.Anchor.EYES,
                        new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())
                     );
                     // Stores a rush strength from pitch and the current heading, e.g. pitch -40
                     // gives 1.0.
                     entity.getPersistentData().m_128347_("rushp", entity.m_146909_() * -0.025);
                     entity.getPersistentData().m_128347_("rushy", entity.m_146908_());
                  }
               }

               // Set even when no target was found, so the rush runs for 33 ticks (105 to 138) in
               // every case.
               entity.getPersistentData().m_128379_("rush", true);
               // Undoes the invisibility set during the teleport branch.
               entity.m_6842_(false);
            });
            OrganizersMod.queueServerWork(138, () -> {
               entity.getPersistentData().m_128379_("rush", false);
               entity.m_20242_(false);
            });
         }
      }
   }
}
