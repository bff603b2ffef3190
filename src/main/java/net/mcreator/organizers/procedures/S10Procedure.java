package net.mcreator.organizers.procedures;

import net.mcreator.organizers.OrganizersMod;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * State "s10", chosen for a far target: the entity is slowed, stamps ("g") after 20 ticks and the
 * ground erupts in a ring that widens by 2.5 blocks a tick for 16 ticks, out to 40 blocks.
 */
public class S10Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Acts only while no movement procedure holds the entity and only in state "s10". The cast
		// throws for anything but a researcher.
		if ((((ResearcherEntity) entity).movementprocedure).equals("none") && !(entity.getPersistentData().m_128461_("State")).equals("death")
				&& (entity.getPersistentData().m_128461_("State")).equals("s10")) {
			if (entity instanceof ResearcherEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ResearcherEntity.DATA_slow, true);
			// Every call queues the full set of steps, each counted in ticks from now.
			OrganizersMod.queueServerWork(20, () -> entity.getPersistentData().m_128379_("g", true));
			// Ring steps at ticks 20 to 35: from a "rad" of 0, 16 × 2.5 = 40 blocks.
			for (int index0 = 0; index0 < 16; index0++)
				OrganizersMod.queueServerWork(20 + index0, () -> ring(world, entity, 2.5));
		}
	}

	/**
	 * One step of an eruption ring, shared with S11 and S12. "rad" grows by step (the s10-s12
	 * branches reset it when they end); at each point of the ring, one per block of radius as the
	 * waves do, the ground block is thrown up as a falling block marked "searched", which
	 * ResearchertickProcedure clears once it lands, and what stands there is hit.
	 */
	public static void ring(LevelAccessor world, Entity entity, double step) {
		// The radius grows before the ring is drawn. A step of 2.5 gives rings at 2.5, 5, 7.5 and
		// so on.
		entity.getPersistentData().m_128347_("rad", entity.getPersistentData().m_128459_("rad") + step);
		double rad = entity.getPersistentData().m_128459_("rad");
		// (int) rad points: at 2.5, 2 points 180° apart; at 40, 40 points 9° apart. Below 1 no
		// point is drawn, so the angle never divides by zero.
		for (int index0 = 0; index0 < (int) rad; index0++) {
			double px = entity.m_20185_() + Math.cos(2 * Math.PI / (int) rad * index0) * rad;
			double pz = entity.m_20189_() + Math.sin(2 * Math.PI / (int) rad * index0) * rad;
			// Each step centres on where the entity stands at that tick and takes the block one
			// below its feet.
			BlockPos _pos = BlockPos.m_274561_(px, entity.m_20186_() - 1, pz);
			// Falling blocks only on the server; the hit below runs either way.
			if (world instanceof ServerLevel _level) {
				FallingBlockEntity _block = FallingBlockEntity.m_201971_(_level, _pos, world.m_8055_(_pos));
				// Launched straight up at 0.5 a tick.
				_block.m_20256_(new Vec3(0, 0.5, 0));
				_block.getPersistentData().m_128379_("searched", true);
			}
			// Each point hurts what lies within 3 blocks each way, for 10.
			RhitboxProcedure.hit(world, px, entity.m_20186_(), pz, entity, 3, 10);
		}
	}
}
