/*
 * Chooses a random attack for a mob on each call, unless its persistent State string is "death". A
 * draw from 1 to 8 is checked against the mob's current target inside three boxes around (x, y,
 * z), reaching 6, 3 and 10 blocks. A match writes an attack name into State and, for a
 * FuriousarmorEntity, sets DATA_t to 0. If the target is outside the box that the drawn value
 * needs, State is left unchanged on that call.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.entity.FuriousarmorEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FuriousstateProcedure {

   /**
    * A null entity returns at once. A non-Mob has no target, so no branch can match and State
    * stays as it is.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity == null) {
         return;
      } else {
         double selector = 0.0D;
         if (!entity.getPersistentData().m_128461_("State").equals("death")) {
            // Random attack pick; each attack only fires when the current target is within its range
            selector = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
            Vec3 center = new Vec3(x, y, z);

            // The 6-block box serves the four slash states and combo1 (selector 7), which is five
            // of the eight draws.
            List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(6.0D), (e) -> {
               return true;
            }).stream().sorted(Comparator.comparingDouble((candidate) -> {
               return candidate.m_20238_(center);
            })).toList();
            for (Entity entityiterator : foundEntities) {
               // Only the target passes this test, and it appears once, so at most one branch runs
               // in this loop.
               if (entity != entityiterator && (entity instanceof Mob _self ? _self.m_5448_() : null) == entityiterator) {
                  if (selector == 1.0D) {
                     entity.getPersistentData().m_128359_("State", "1slash");
                     if (entity instanceof FuriousarmorEntity animatable) {
                        animatable.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
                     }
                  }

                  if (selector == 2.0D) {
                     entity.getPersistentData().m_128359_("State", "2slash");
                     if (entity instanceof FuriousarmorEntity animatable) {
                        animatable.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
                     }
                  }

                  if (selector == 3.0D) {
                     entity.getPersistentData().m_128359_("State", "3slash");
                     if (entity instanceof FuriousarmorEntity animatable) {
                        animatable.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
                     }
                  }

                  if (selector == 4.0D) {
                     entity.getPersistentData().m_128359_("State", "4slash");
                     if (entity instanceof FuriousarmorEntity animatable) {
                        animatable.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
                     }
                  }

                  if (selector == 7.0D) {
                     entity.getPersistentData().m_128359_("State", "combo1");
                     if (entity instanceof FuriousarmorEntity animatable) {
                        animatable.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
                     }
                  }
               }
            }

            Vec3 center1 = new Vec3(x, y, z);

            List<Entity> foundEntities1 = world.m_6443_(Entity.class, new AABB(center1, center1).m_82400_(3.0D), (e) -> {
               return true;
            }).stream().sorted(Comparator.comparingDouble((candidate) -> {
               return candidate.m_20238_(center1);
            })).toList();
            for (Entity entityiterator : foundEntities1) {
               // A target inside this smallest box also lies in the other two, so it can still
               // receive any of the other attacks.
               if (entity != entityiterator && (entity instanceof Mob _self ? _self.m_5448_() : null) == entityiterator && selector == 6.0D) {
                  entity.getPersistentData().m_128359_("State", "stomp");
                  if (entity instanceof FuriousarmorEntity animatable) {
                     animatable.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
                  }
               }
            }

            Vec3 center2 = new Vec3(x, y, z);

            // The 10-block box serves dash (5) and str (8), the two attacks that can reach a more
            // distant target.
            List<Entity> foundEntities2 = world.m_6443_(Entity.class, new AABB(center2, center2).m_82400_(10.0D), (e) -> {
               return true;
            }).stream().sorted(Comparator.comparingDouble((candidate) -> {
               return candidate.m_20238_(center2);
            })).toList();
            for (Entity entityiterator : foundEntities2) {
               if (entity != entityiterator && (entity instanceof Mob _self ? _self.m_5448_() : null) == entityiterator) {
                  if (selector == 5.0D) {
                     entity.getPersistentData().m_128359_("State", "dash");
                     if (entity instanceof FuriousarmorEntity animatable) {
                        animatable.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
                     }
                  }

                  if (selector == 8.0D) {
                     entity.getPersistentData().m_128359_("State", "str");
                     if (entity instanceof FuriousarmorEntity animatable) {
                        animatable.m_20088_().m_135381_(FuriousarmorEntity.DATA_t, 0);
                     }
                  }
               }
            }

         }
      }
   }

}
