/*
 * Checks the bosses' hitbox procedures and two status effects on a dedicated-server level. The
 * hitbox tests share assertHitbox, which sets up a boss, its allies and two players around a given
 * reach. It then raises the boss's hit flag and calls the procedure directly once. The effect
 * tests apply quake, hardquake and melt to players and compare their speed or toughness tick by
 * tick.
 */
package net.mcreator.organizers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.mcreator.organizers.init.OrganizersModMobEffects;
import net.mcreator.organizers.procedures.ChitboxProcedure;
import net.mcreator.organizers.procedures.FuriousboxProcedure;
import net.mcreator.organizers.procedures.RhitboxProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class FightRulesTest {
	/**
	 * Matches the procedures' execute signature, so method references such as
	 * ChitboxProcedure::execute fit.
	 */
	private interface Hitbox {
		void execute(LevelAccessor world, double x, double y, double z, Entity entity);
	}

	private static ServerPlayer player(ServerLevel level, String name, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level, name);
		player.m_6034_(x, y, z);
		level.m_7967_(player);
		return player;
	}

	// Raises the flag on a boss with allies beside it, one player just inside the reach and one just
	// outside, runs the hitbox once as the boss's tick does and checks who was hurt.
	@SafeVarargs
	private static void assertHitbox(Hitbox hitbox, Supplier<? extends EntityType<? extends LivingEntity>> bossType, String flag, double reach, float damage,
			Supplier<? extends EntityType<? extends LivingEntity>>... allyTypes) {
		ModLoader.load("organizers", Dist.DEDICATED_SERVER);
		ServerLevel level = new ServerLevel();
		// The boss stands at the origin block, and the allies go at z = 1, 2, and so on beside it.
		// For the calls below, all allies are within 2 blocks.
		LivingEntity boss = bossType.get().m_262496_(level, new BlockPos(0, 0, 0), MobSpawnType.MOB_SUMMONED);
		List<LivingEntity> allies = new ArrayList<>();
		for (int i = 0; i < allyTypes.length; i++)
			allies.add(allyTypes[i].get().m_262496_(level, new BlockPos(0, 0, i + 1), MobSpawnType.MOB_SUMMONED));
		// A sleeping knight takes no damage (CapProcedure), so wake them all to see that they are spared.
		for (Entity entity : level.m_8583_())
			if (entity instanceof CorruptedknightEntity knight)
				knight.m_20088_().m_135381_(CorruptedknightEntity.DATA_wake, true);
		double x = boss.m_20185_(), y = boss.m_20186_(), z = boss.m_20189_();
		// With reach 4, near stands at x + 3.5 and far at x − 5, one block past the reach on the
		// other side.
		ServerPlayer near = player(level, "near", x + reach - 0.5, y, z), far = player(level, "far", x - reach - 1, y, z);
		boss.getPersistentData().m_128379_(flag, true);

		hitbox.execute(level, x, y, z, boss);

		// A player starts at 20 health, so the near player must end at exactly 20 minus the
		// damage, for example 12 for the knight's 8.
		assertEquals(20 - damage, near.m_21223_(), "the enemy in reach takes the hit");
		assertEquals(20, far.m_21223_(), "the enemy out of reach is missed");
		assertEquals(boss.m_21233_(), boss.m_21223_(), "the boss spares itself");
		for (LivingEntity ally : allies)
			assertEquals(ally.m_21233_(), ally.m_21223_(), ally.m_6095_() + " is spared");
		assertFalse(boss.getPersistentData().m_128471_(flag), "the one-shot flag is lowered");
	}

	@Test
	void theKnightsStabHitsEnemiesInReachButSparesCrystalsAndKnights() {
		// Flag "a", reach 4, damage 8, with a crystal and a second knight as allies.
		assertHitbox(ChitboxProcedure::execute, OrganizersModEntities.CORRUPTEDKNIGHT, "a", 4, 8, OrganizersModEntities.CRYSTAL,
				OrganizersModEntities.CORRUPTEDKNIGHT);
	}

	@Test
	void theResearchersSlashHitsEnemiesInReachButSparesItsTeamsSword() {
		// Flag "s", reach 4, damage 10, with a greatsword beside the researcher.
		assertHitbox(RhitboxProcedure::execute, OrganizersModEntities.RESEARCHER, "s", 4, 10, OrganizersModEntities.GSWORD);
	}

	@Test
	void theFuriousArmorsSwingHitsEnemiesInReachButSparesOtherArmors() {
		// Flag "sw", reach 5, damage 10, with a second armor as the ally.
		assertHitbox(FuriousboxProcedure::execute, OrganizersModEntities.FURIOUSARMOR, "sw", 5, 10, OrganizersModEntities.FURIOUSARMOR);
	}

	@Test
	void quakeJoltsSidewaysByItsLevelAndHardquakeWhateverItsAmplifier() {
		ModLoader.load("organizers", Dist.DEDICATED_SERVER);
		ServerLevel level = new ServerLevel();
		// High in the air, falling: on the ground the landing would hide a change of vertical speed.
		ServerPlayer still = player(level, "still", 0, 200, 0), quake = player(level, "quake", 10, 200, 0), hard = player(level, "hard", 20, 200, 0);
		// The three players differ only in effect and amplifier: quake 0, quake 3 and hardquake 0.
		still.m_7292_(new MobEffectInstance(OrganizersModMobEffects.QUAKE.get(), 100, 0, false, false));
		quake.m_7292_(new MobEffectInstance(OrganizersModMobEffects.QUAKE.get(), 100, 3, false, false));
		hard.m_7292_(new MobEffectInstance(OrganizersModMobEffects.HARDQUAKE.get(), 100, 0, false, false));
		Vec3 lastQuake = quake.m_20184_(), lastHard = hard.m_20184_();
		double quakeMax = 0;
		for (int tick = 1; tick <= 40; tick++) {
			level.m_8793_(() -> true);
			Vec3 q = quake.m_20184_(), h = hard.m_20184_();
			assertTrue(still.m_20184_().f_82479_ == 0 && still.m_20184_().f_82481_ == 0, "quake at amplifier 0 stores level 0 and does nothing");
			// Quake's bound grows by 0.1 per amplifier, so amplifier 3 allows up to 0.3.
			// Hardquake's bound is 0.5 even at amplifier 0.
			assertTrue(Math.abs(q.f_82479_) <= 0.3 && Math.abs(q.f_82481_) <= 0.3, "quake 3 jolts up to 0.3 each way: " + q);
			assertTrue(Math.abs(h.f_82479_) <= 0.5 && Math.abs(h.f_82481_) <= 0.5, "hardquake jolts up to 0.5 each way: " + h);
			// Both horizontal parts must differ from the previous tick's, so a jolt must show on
			// every one of the 40 ticks.
			assertTrue(q.f_82479_ != lastQuake.f_82479_ && q.f_82481_ != lastQuake.f_82481_, "quake jolts every tick");
			assertTrue(h.f_82479_ != lastHard.f_82479_ && h.f_82481_ != lastHard.f_82481_, "hardquake jolts every tick, even at amplifier 0");
			// The still player falls with no jolt, so matching its vertical speed shows that the
			// jolts leave the fall alone.
			assertEquals(still.m_20184_().m_7098_(), q.m_7098_(), "the vertical speed is kept");
			assertEquals(still.m_20184_().m_7098_(), h.m_7098_(), "the vertical speed is kept");
			quakeMax = Math.max(quakeMax, Math.max(Math.abs(q.f_82479_), Math.abs(q.f_82481_)));
			lastQuake = q;
			lastHard = h;
		}
		// Over 40 ticks at least one jolt must exceed 0.1, which a level-1 bound could not give.
		assertTrue(quakeMax > 0.1, "quake 3 jolts beyond level 1's 0.1: " + quakeMax);
	}

	@Test
	void meltLowersToughnessByItsAmplifierTwoTicksLateRestoresTheSavedBaseWhenItEndsAndIdlesFromAmplifierFive() {
		ModLoader.load("organizers", Dist.DEDICATED_SERVER);
		ServerLevel level = new ServerLevel();
		ServerPlayer melted = player(level, "melted", 0, 0, 0), strong = player(level, "strong", 10, 0, 0);
		AttributeInstance toughness = melted.m_21051_(Attributes.f_22285_), strongToughness = strong.m_21051_(Attributes.f_22285_);
		// Both players start at a base of 20. Amplifier 4 cuts 4 per step, while amplifier 5 is
		// the one that does nothing.
		toughness.m_22100_(20);
		strongToughness.m_22100_(20);
		melted.m_7292_(new MobEffectInstance(OrganizersModMobEffects.MELT.get(), 100, 4, false, false));
		strong.m_7292_(new MobEffectInstance(OrganizersModMobEffects.MELT.get(), 100, 5, false, false));
		List<Double> seen = new ArrayList<>();
		for (int tick = 1; tick <= 3; tick++) {
			level.m_8793_(() -> true);
			seen.add(toughness.m_22135_());
			assertEquals(20, strongToughness.m_22135_(), "melt 5 lowers nothing");
		}
		// The first tick still reads 20 and the next two read 16 and 12, because each cut shows
		// two ticks after it is made.
		assertEquals(List.of(20.0, 16.0, 12.0), seen, "each tick's cut of 4 lands two ticks later");
		assertFalse(strong.getPersistentData().m_128441_("base"), "melt 5 saves nothing");
		strong.m_21219_();
		assertEquals(20, strongToughness.m_22135_(), "the end of melt 5 restores nothing, as nothing was cut");
		// Tick 3's cut is still pending when melt is taken off.
		melted.m_21219_();
		assertEquals(20, toughness.m_22135_(), "the end of melt restores the value from before it");
		// Two more ticks give the pending cut time to land.
		level.m_8793_(() -> true);
		level.m_8793_(() -> true);
		assertEquals(20, toughness.m_22135_(), "a cut that lands after melt ended lowers nothing");
		// Setting a new base of 10 before melt is reapplied checks that the saved value is taken
		// fresh for each application, not kept from the first.
		toughness.m_22100_(10);
		melted.m_7292_(new MobEffectInstance(OrganizersModMobEffects.MELT.get(), 100, 4, false, false));
		level.m_8793_(() -> true);
		level.m_8793_(() -> true);
		melted.m_21219_();
		assertEquals(10, toughness.m_22135_(), "a later melt restores the value from before it");
	}
}
