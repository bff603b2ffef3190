/*
 * Passes animation requests from each entity's synced data into its animationprocedure field, for
 * seven entity types. On every living-entity tick, a synced value other than "undefined" triggers
 * setAnimation("undefined") and is then stored in animationprocedure. The value is read into a
 * local first, so the reset does not lose it.
 */
package net.mcreator.organizers.init;

import net.mcreator.organizers.entity.BeamerEntity;
import net.mcreator.organizers.entity.ChainEntity;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.mcreator.organizers.entity.CrystalEntity;
import net.mcreator.organizers.entity.FuriousarmorEntity;
import net.mcreator.organizers.entity.GswordEntity;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * No bus is named in the annotation, so this static handler sits on the Forge game bus and
	 * runs on every living entity's tick, not only the listed types. Entities of other types pass
	 * through every check untouched.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		if (event != null && event.getEntity() != null) {
			if (event.getEntity()instanceof CorruptedknightEntity entity) {
				String anim = entity.getSyncedAnimation();
				// Only a value other than "undefined" causes the handoff; otherwise
				// animationprocedure keeps whatever it last held.
				if (!anim.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = anim;
				}
			}
			if (event.getEntity()instanceof CrystalEntity entity) {
				String anim = entity.getSyncedAnimation();
				if (!anim.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = anim;
				}
			}
			if (event.getEntity()instanceof ResearcherEntity entity) {
				String anim = entity.getSyncedAnimation();
				if (!anim.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = anim;
				}
			}
			if (event.getEntity()instanceof ChainEntity entity) {
				String anim = entity.getSyncedAnimation();
				if (!anim.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = anim;
				}
			}
			if (event.getEntity()instanceof BeamerEntity entity) {
				String anim = entity.getSyncedAnimation();
				if (!anim.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = anim;
				}
			}
			if (event.getEntity()instanceof GswordEntity entity) {
				String anim = entity.getSyncedAnimation();
				if (!anim.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = anim;
				}
			}
			// Each block repeats the same steps for one type, so a newly animated type needs its
			// own block to receive requests.
			if (event.getEntity()instanceof FuriousarmorEntity entity) {
				String anim = entity.getSyncedAnimation();
				if (!anim.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = anim;
				}
			}
		}
	}

}
