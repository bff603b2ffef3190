/*
 * Caps or cancels incoming damage when a living entity is hurt, for three entity kinds, while
 * damage of the two excluded damage types passes unchanged. A hit over 20 is cut to 20 on the
 * armor entity and on an awake knight; a sleeping knight takes none. The researcher takes none in
 * its "phase" state. Otherwise it is capped at 20, or at 10 while its "stack" flag is set, and a
 * synced counter either adds up raw damage or is reset.
 */
package net.mcreator.organizers.procedures;

import javax.annotation.Nullable;

import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.mcreator.organizers.entity.FuriousarmorEntity;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CapProcedure {
   @SubscribeEvent
   public static void onEntityAttacked(LivingHurtEvent event) {
      if (event != null && event.getEntity() != null) {
         execute(event, event.getSource(), event.getEntity(), event.getAmount());
      }
   }

   /**
    * With no event, no amount can be changed; only the researcher's counter is updated.
    */
   public static void execute(DamageSource damagesource, Entity entity, double amount) {
      execute(null, damagesource, entity, amount);
   }

   private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, double amount) {
      if (damagesource != null && entity != null) {
         if ((entity instanceof FuriousarmorEntity) && !damagesource.m_276093_(DamageTypes.f_286979_) && !damagesource.m_276093_(DamageTypes.f_268724_) && amount > 20.0) {
            if (event instanceof LivingHurtEvent _livEvt) {
               _livEvt.setAmount(20.0F);
            }
         }

         if (entity instanceof ResearcherEntity && !damagesource.m_276093_(DamageTypes.f_286979_) && !damagesource.m_276093_(DamageTypes.f_268724_)) {
            if (entity.getPersistentData().m_128461_("State").equals("phase")) {
               if (event instanceof LivingHurtEvent _livEvt) {
                  _livEvt.setAmount(0.0F);
               }
            } else {
               if (amount > 20.0) {
                  if (entity.getPersistentData().m_128471_("stack")) {
                     if (event instanceof LivingHurtEvent _livEvt) {
                        _livEvt.setAmount(10.0F);
                     }
                  } else if (event instanceof LivingHurtEvent _livEvt) {
                     _livEvt.setAmount(20.0F);
                  }
               }

               // The counter adds the raw amount, not the capped one: counter 5 plus a 35 hit
               // under "stack" gives 40, though only 10 is dealt; the int cast drops fractions.
               if (entity.getPersistentData().m_128471_("stack")) {
                  if (entity instanceof ResearcherEntity _datEntSetI) {
                     _datEntSetI.m_20088_()
                        .m_135381_(ResearcherEntity.DATA_what, (int)((entity instanceof ResearcherEntity _datEntI ? _datEntI.m_20088_().m_135370_(ResearcherEntity.DATA_what) : 0) + amount));
                  }
               } else if (entity instanceof ResearcherEntity _datEntSetI) {
                  // Without "stack", each hit resets the counter to 0.
                  _datEntSetI.m_20088_().m_135381_(ResearcherEntity.DATA_what, 0);
               }
            }
         }

         if (entity instanceof CorruptedknightEntity
            && !damagesource.m_276093_(DamageTypes.f_286979_)
            && !damagesource.m_276093_(DamageTypes.f_268724_)) {
            // Until DATA_wake is true the knight takes no damage at all.
            if (!(entity instanceof CorruptedknightEntity _datEntL ? _datEntL.m_20088_().m_135370_(CorruptedknightEntity.DATA_wake) : false)) {
               if (event instanceof LivingHurtEvent _livEvt) {
                  _livEvt.setAmount(0.0F);
               }
            } else if (amount > 20.0 && event instanceof LivingHurtEvent _livEvt) {
               _livEvt.setAmount(20.0F);
            }
         }
      }
   }
}
