/*
 * Picks a random attack state for a mob on each call, unless its persistent State string is
 * "death". One draw from 1 to 11 is checked against three searches around (x, y, z), reaching 5,
 * 7.5 and 50 blocks. A branch fires only when its reach holds the right entity, which is usually
 * the mob's current target. The chosen attack writes a name such as "a3" into State and, for a
 * CorruptedknightEntity, sets DATA_t to 0. The near and middle attacks also lower DATA_turn, which
 * controls the "a9"/"a10" pair. A final 30% roll clears DATA_awaken.
 */
package net.mcreator.organizers.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CstateProcedure {

   /**
    * A null entity returns at once. For a non-Mob the target is null, so no target branch can
    * match; selector 9 still runs, but DATA_turn reads as 0 and DATA_p2 as false, so nothing
    * changes.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity == null) {
         return;
      } else {
         double selector = 0.0D;
         // A dead mob keeps its State: no attack is picked and DATA_awaken is left alone.
         if (!entity.getPersistentData().m_128461_("State").equals("death")) {
            // Random attack pick; each attack only fires when the current target is within its range
            selector = Mth.m_216271_(RandomSource.m_216327_(), 1, 11);
            Vec3 center = new Vec3(x, y, z);

            // The draw includes both ends, so 11 has no branch below and only the awaken roll can
            // act on that call. Inflating the point box by 5 gives a cube 10 blocks wide.
            List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(5.0D), (e) -> {
               return true;
            }).stream().sorted(Comparator.comparingDouble((candidate) -> {
               return candidate.m_20238_(center);
            })).toList();
            for (Entity entityiterator : foundEntities) {
               // Only the target passes this test, and it appears once in the list, so at most one
               // branch runs in this loop.
               if (entity != entityiterator && (entity instanceof Mob _self ? _self.m_5448_() : null) == entityiterator) {
                  // Each near or middle attack lowers DATA_turn by one without a floor. For
                  // example, with DATA_turn at 1, one a1 makes it 0, which opens the selector 9
                  // branch on a later call.
                  if (selector == 1.0D) {
                     entity.getPersistentData().m_128359_("State", "a1");
                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
                     }

                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_turn, animatable.m_20088_().m_135370_(CorruptedknightEntity.DATA_turn) - 1);
                     }
                  }

                  if (selector == 2.0D) {
                     entity.getPersistentData().m_128359_("State", "a2");
                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
                     }

                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_turn, animatable.m_20088_().m_135370_(CorruptedknightEntity.DATA_turn) - 1);
                     }
                  }

                  if (selector == 3.0D) {
                     entity.getPersistentData().m_128359_("State", "a3");
                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
                     }

                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_turn, animatable.m_20088_().m_135370_(CorruptedknightEntity.DATA_turn) - 1);
                     }
                  }

                  if (selector == 4.0D) {
                     entity.getPersistentData().m_128359_("State", "a4");
                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
                     }

                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_turn, animatable.m_20088_().m_135370_(CorruptedknightEntity.DATA_turn) - 1);
                     }
                  }
               }
            }

            Vec3 center1 = new Vec3(x, y, z);

            // A target inside 5 blocks also counts here, but selectors 5 to 10 never match the
            // near branches, so no attack is chosen twice.
            List<Entity> foundEntities1 = world.m_6443_(Entity.class, new AABB(center1, center1).m_82400_(7.5D), (e) -> {
               return true;
            }).stream().sorted(Comparator.comparingDouble((candidate) -> {
               return candidate.m_20238_(center1);
            })).toList();
            for (Entity entityiterator : foundEntities1) {
               if (entity != entityiterator && (entity instanceof Mob _self ? _self.m_5448_() : null) == entityiterator) {
                  // The 40% roll is taken once, because only the target reaches it. That makes a5
                  // about 0.4 × 1/11, roughly 3.6%, of calls with the target in reach.
                  if (Math.random() < 0.4D && selector == 5.0D) {
                     entity.getPersistentData().m_128359_("State", "a5");
                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
                     }

                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_turn, animatable.m_20088_().m_135370_(CorruptedknightEntity.DATA_turn) - 1);
                     }
                  }

                  // Selectors 10 and 6 both write "a6", so that state gets two of the eleven
                  // draws.
                  if (selector == 10.0D) {
                     entity.getPersistentData().m_128359_("State", "a6");
                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
                     }

                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_turn, animatable.m_20088_().m_135370_(CorruptedknightEntity.DATA_turn) - 1);
                     }
                  }

                  if (selector == 6.0D) {
                     entity.getPersistentData().m_128359_("State", "a6");
                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
                     }

                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_turn, animatable.m_20088_().m_135370_(CorruptedknightEntity.DATA_turn) - 1);
                     }
                  }

                  if (selector == 8.0D) {
                     entity.getPersistentData().m_128359_("State", "a8");
                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
                     }

                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_turn, animatable.m_20088_().m_135370_(CorruptedknightEntity.DATA_turn) - 1);
                     }
                  }
               }
            }

            Vec3 center2 = new Vec3(x, y, z);

            // Selector 9 needs no target here, only some other entity within the 50-block box.
            List<Entity> foundEntities2 = world.m_6443_(Entity.class, new AABB(center2, center2).m_82400_(50.0D), (e) -> {
               return true;
            }).stream().sorted(Comparator.comparingDouble((candidate) -> {
               return candidate.m_20238_(center2);
            })).toList();
            for (Entity entityiterator : foundEntities2) {
               if (entity != entityiterator) {
                  // This runs only when DATA_turn is 0 or less. The first other entity found
                  // refills DATA_turn with a draw from 3 to 6, so later entities fail the check
                  // and the block runs once per call. For example, -1 becomes 4, and four more
                  // near or middle attacks bring it back to 0.
                  if (selector == 9.0D && (entity instanceof CorruptedknightEntity _datEntI ? _datEntI.m_20088_().m_135370_(CorruptedknightEntity.DATA_turn) : 0) <= 0) {
                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_turn, Mth.m_216271_(RandomSource.m_216327_(), 3, 6));
                     }

                     // Without DATA_p2 the count is still refilled, but State stays as it was;
                     // with it, a9 and a10 have even odds.
                     if (entity instanceof CorruptedknightEntity _datEntB ? _datEntB.m_20088_().m_135370_(CorruptedknightEntity.DATA_p2) : false) {
                        if (Math.random() < 0.5D) {
                           entity.getPersistentData().m_128359_("State", "a9");
                        } else {
                           entity.getPersistentData().m_128359_("State", "a10");
                        }

                        if (entity instanceof CorruptedknightEntity animatable) {
                           animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
                        }
                     }
                  }

                  // a7 needs the target within 50 blocks and, unlike the near and middle attacks,
                  // leaves DATA_turn unchanged.
                  if ((entity instanceof Mob _self ? _self.m_5448_() : null) == entityiterator && selector == 7.0D) {
                     entity.getPersistentData().m_128359_("State", "a7");
                     if (entity instanceof CorruptedknightEntity animatable) {
                        animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_t, 0);
                     }
                  }
               }
            }

            // This roll runs on every call outside the death state, whether or not an attack was
            // picked.
            if (Math.random() < 0.3D && entity instanceof CorruptedknightEntity animatable) {
               animatable.m_20088_().m_135381_(CorruptedknightEntity.DATA_awaken, false);
            }

         }
      }
   }
}
