/*
 * On the server side only, removes the entity once its animationprocedure reads "idle". The cast
 * means callers must pass a ResearcherEntity.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.entity.Entity;

public class EProcedure {
   public static void execute(Entity entity) {
      if (entity == null) {
         return;
      } else {
         if (((ResearcherEntity)entity).animationprocedure.equals("idle") && !entity.m_9236_().m_5776_()) {
            entity.m_146870_();
         }

      }
   }
}
