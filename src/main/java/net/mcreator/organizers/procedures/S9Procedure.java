/*
 * Runs the "s9" action for an idle researcher mob in State "s9". It sets DATA_slow, raises its
 * invulnerability timer to 999 and applies a zero-amount hurt to itself with a damage type taken
 * from the world's registry. After a delay of 15 the timer goes back to 20 and the mob is pushed 2
 * opposite the way it faces.
 */
package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class S9Procedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double selector = 0;
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s9")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			// The timer is raised before the hurt call, so the zero-amount hit lands while it is
			// 999.
			entity.f_19802_ = 999;
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 0);
			OrganizersMod.queueServerWork(15, () -> {
				entity.f_19802_ = 20;
				// x = -2·sin(yaw+180) = 2·sin(yaw) and z = -2·cos(yaw). At yaw 0 this gives (0,
				// vy, -2), keeping the current vertical speed.
				entity.m_20256_(
						new Vec3((-2) * Math.sin(Math.toRadians(entity.m_146908_() + 180)), entity.m_20184_().m_7098_(),
								(-2) * Math.cos(Math.toRadians(entity.m_146908_()))));
			});
		}
	}
}
