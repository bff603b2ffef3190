/*
 * Slows the entity as in a web on every call, and removes it once its persistent "del" flag is
 * set, doing so only on the server side.
 */
package net.mcreator.organizers.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class ChainOnEntityTickUpdateProcedure {
   public static void execute(Entity entity) {
      if (entity == null) {
         return;
      } else {
         entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
         if (entity.getPersistentData().m_128471_("del") && !entity.m_9236_().m_5776_()) {
            entity.m_146870_();
         }
      }
   }
}
