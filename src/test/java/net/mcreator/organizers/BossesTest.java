/*
 * Drives the three bosses and their summoned entities through a loaded mod on a dedicated-server
 * level. The tests check spawning, targeting, state changes, damage caps, timed removals and saved
 * data. Each test gets a fresh level with one player from the setup and spawns what it needs. It
 * then advances the level with tick or tickUntil and reads the "State" string and the synced data
 * that the procedures write. The level's recorded particles show what was drawn.
 */
package net.mcreator.organizers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.mcreator.organizers.entity.BlessEntity;
import net.mcreator.organizers.entity.CoreddEntity;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.mcreator.organizers.entity.FuriousarmorEntity;
import net.mcreator.organizers.entity.GswordEntity;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.mcreator.organizers.init.OrganizersModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BossesTest {
	private ServerLevel level;
	private ServerPlayer player;

	/**
	 * Runs before every test, so no test sees another test's mod state, level or entities. The
	 * player is left where it was created.
	 */
	@BeforeEach
	void world() {
		ModLoader.load("organizers", Dist.DEDICATED_SERVER);
		level = new ServerLevel();
		player = new ServerPlayer(level, "Player");
		level.m_7967_(player);
	}

	// as the spawn egg does
	private <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, double x) {
		// Only x varies, because y and z are 0. A boss spawned at 6 or -6 therefore stands 6
		// blocks from the origin along x.
		return type.get().m_262496_(level, BlockPos.m_274561_(x, 0, 0), MobSpawnType.SPAWN_EGG);
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.m_8793_(() -> true);
	}

	// The bosses roll their attacks unseeded: tick until the condition holds, at most bound ticks.
	private boolean tickUntil(int bound, BooleanSupplier done) {
		for (int i = 0; i < bound && !done.getAsBoolean(); i++)
			level.m_8793_(() -> true);
		return done.getAsBoolean();
	}

	private DamageSource playerHit() {
		// Builds a hit attributed to the player, using a damage type looked up in the level's
		// damage type registry.
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), player);
	}

	private static String state(Entity entity) {
		return entity.getPersistentData().m_128461_("State");
	}

	private boolean drew(SimpleParticleType type) {
		return level.particles.stream().anyMatch(particle -> particle.type() == type);
	}

	@Test
	void theKnightSleepsThroughHitsUntilOneWakesItThenAttacksItsTarget() {
		CorruptedknightEntity knight = spawn(OrganizersModEntities.CORRUPTEDKNIGHT, 6);
		float health = knight.m_21223_();
		knight.m_6469_(playerHit(), 50);
		assertEquals(health, knight.m_21223_(), "CapProcedure takes a sleeping knight's hit to 0");
		assertEquals("awake", knight.getSyncedAnimation());
		// The wake flag flips exactly 70 ticks after the hit. It is still false after 69 ticks and
		// true after one more.
		tick(69);
		assertFalse(knight.m_20088_().m_135370_(CorruptedknightEntity.DATA_wake));
		tick(1);
		assertTrue(knight.m_20088_().m_135370_(CorruptedknightEntity.DATA_wake));
		assertEquals("idle", state(knight));
		// The regex accepts a1 through a10, the knight's attack states.
		assertTrue(tickUntil(1000, () -> state(knight).matches("a([1-9]|10)")), state(knight));
		assertSame(player, knight.m_5448_());
	}

	@Test
	void theResearcherJoinsTeamRAttacksItsTargetAndTurnsPhaseTwoAt400() {
		ResearcherEntity researcher = spawn(OrganizersModEntities.RESEARCHER, 6);
		Scoreboard scoreboard = level.m_6188_();
		assertNotNull(scoreboard.m_83489_("r"));
		assertSame(scoreboard.m_83489_("r"), scoreboard.m_83500_(researcher.m_20149_()));
		// Waits for any of the states 1s1 to 1s8.
		assertTrue(tickUntil(1000, () -> state(researcher).matches("1s[1-8]")), state(researcher));
		assertSame(player, researcher.m_5448_());
		// Setting health to 400 makes the next tick switch the state to "phase". The phase-two
		// flag takes 169 more ticks, 170 ticks after the health change.
		researcher.m_21153_(400);
		tick(1);
		assertEquals("phase", state(researcher));
		assertFalse(researcher.m_20088_().m_135370_(ResearcherEntity.DATA_p2));
		tick(169);
		assertTrue(researcher.m_20088_().m_135370_(ResearcherEntity.DATA_p2));
	}

	@Test
	void theFuriousArmorRunsItsStates() {
		FuriousarmorEntity armor = spawn(OrganizersModEntities.FURIOUSARMOR, 6);
		// Waits for the first state that is neither empty nor idle. It keeps that state's name for
		// the message in case the armor never returns to idle.
		assertTrue(tickUntil(1000, () -> !state(armor).isEmpty() && !state(armor).equals("idle")), state(armor));
		assertSame(player, armor.m_5448_());
		String attack = state(armor);
		assertTrue(tickUntil(1000, () -> state(armor).equals("idle")), attack + " never returned: " + state(armor));
	}

	@Test
	void eachSummonRunsItsSpawnAndTickProcedures() {
		Scoreboard scoreboard = level.m_6188_();
		// The teams are created before the summons so that the summons' spawn procedures can find
		// them and join.
		scoreboard.m_83492_("k");
		scoreboard.m_83492_("r");
		// summoned as the bosses summon them, 30 blocks apart along x so that their reaches meet late or never
		List<Entity> summons = new ArrayList<>();
		// size() grows by one per add, so the ten summons land at x = 30, 60, ..., 300, with wave
		// at 30 and magicimpact at 300.
		for (RegistryObject<? extends EntityType<? extends Entity>> type : List.of(OrganizersModEntities.WAVE, OrganizersModEntities.REWAVE, OrganizersModEntities.ULTIMATE,
				OrganizersModEntities.GSWORD, OrganizersModEntities.CHAIN, OrganizersModEntities.HITBOXGRAB, OrganizersModEntities.MAGICSTOMP, OrganizersModEntities.BEAMER,
				OrganizersModEntities.CRYSTAL, OrganizersModEntities.MAGICIMPACT))
			summons.add(type.get().m_262496_(level, new BlockPos(30 * summons.size() + 30, 0, 0), MobSpawnType.MOB_SUMMONED));
		// Below, index 5 is the grab hitbox, and indexes 7 to 9 are beamer, crystal and
		// magicimpact, which are reached by position.
		Entity wave = summons.get(0), rewave = summons.get(1), ultimate = summons.get(2), sword = summons.get(3), chain = summons.get(4), stomp = summons.get(6);
		// projectiles as A11 makes them; the core flies 2 blocks from the player
		BlessEntity bless = new BlessEntity(OrganizersModEntities.BLESS.get(), level);
		bless.m_6034_(-40, 5, 0);
		// Shot straight down at speed 3 from 5 blocks up, with no spread.
		bless.m_6686_(0, -2, 0, 3, 0);
		level.m_7967_(bless);
		CoreddEntity core = new CoreddEntity(OrganizersModEntities.COREDD.get(), level);
		core.m_6034_(-2, 1, 0);
		// Moves along -x at speed 0.5 from (-2, 1, 0).
		core.m_6686_(-1, 0, 0, 0.5F, 0);
		level.m_7967_(core);

		// spawn procedures: team joins, and the grab hitbox leaves at once
		assertSame(scoreboard.m_83489_("k"), scoreboard.m_83500_(wave.m_20149_()));
		for (Entity joiner : List.of(rewave, ultimate, sword))
			assertSame(scoreboard.m_83489_("r"), scoreboard.m_83500_(joiner.m_20149_()), joiner.m_6095_().toString());
		assertTrue(summons.get(5).m_213877_(), "hitboxgrab discards itself on spawn");

		// tick procedures: the rings draw, the ultimate's hardquake reaches a player 10 blocks off, the stomp loses
		// collision, the chain leaves on "del", the core loses gravity and hurts the player
		ServerPlayer near = new ServerPlayer(level, "Near");
		// Placed 10 blocks along x from the ultimate, the distance the hardquake must reach.
		near.m_6034_(ultimate.m_20185_() + 10, 0, ultimate.m_20189_());
		level.m_7967_(near);
		chain.getPersistentData().m_128379_("del", true);
		float health = player.m_21223_();
		// Only one tick passes before all the checks below, so each of these effects must happen
		// on the first tick.
		tick(1);
		assertTrue(drew(ParticleTypes.f_123810_) && drew(ParticleTypes.f_123771_), "wave and rewave rings");
		assertTrue(near.m_21023_(OrganizersModMobEffects.HARDQUAKE.get()));
		assertTrue(stomp.f_19794_);
		assertTrue(chain.m_213877_());
		assertTrue(core.m_20068_());
		assertTrue(player.m_21223_() < health, "the core hurts what is within 3 blocks");

		// timed work: the sword pulls after 30 ticks, the waves leave after 50, the sword after 70, the ultimate after 100
		tick(28);
		// Ticks count from the first one: 1 + 28 = 29 leaves the pull off, and tick 30 turns it
		// on. The later removals are checked at ticks 50, 70 and 100.
		assertFalse(sword.m_20088_().m_135370_(GswordEntity.DATA_pull));
		tick(1);
		assertTrue(sword.m_20088_().m_135370_(GswordEntity.DATA_pull));
		tick(20);
		assertTrue(wave.m_213877_() && rewave.m_213877_() && rewave.getPersistentData().m_128471_("del"));
		tick(20);
		assertTrue(sword.m_213877_());
		assertFalse(ultimate.m_213877_());
		tick(30);
		assertTrue(ultimate.m_213877_());
		assertTrue(bless.m_213877_(), "the bless leaves once it sticks in the ground");
		// beamer, crystal and magicimpact have no procedure of their own: they tick on and stay
		for (Entity entity : summons.subList(7, 10))
			assertTrue(entity.m_6084_(), entity.m_6095_().toString());
	}

	@Test
	void savedAndLoadedEntitiesKeepTheirSynchedData() {
		CorruptedknightEntity knight = spawn(OrganizersModEntities.CORRUPTEDKNIGHT, 6);
		knight.m_20088_().m_135381_(CorruptedknightEntity.DATA_wake, true);
		knight.m_20088_().m_135381_(CorruptedknightEntity.DATA_turn, -2);
		knight.setTexture("corrupted2");
		knight.getPersistentData().m_128359_("State", "a7");
		// A fresh entity, made without spawning, loads everything the knight wrote into a new tag.
		// The researcher below goes through the same round trip.
		CorruptedknightEntity knightCopy = OrganizersModEntities.CORRUPTEDKNIGHT.get().m_20615_(level);
		knightCopy.m_20258_(knight.m_20240_(new CompoundTag()));
		assertTrue(knightCopy.m_20088_().m_135370_(CorruptedknightEntity.DATA_wake));
		assertEquals(-2, knightCopy.m_20088_().m_135370_(CorruptedknightEntity.DATA_turn));
		assertEquals("corrupted2", knightCopy.getTexture());
		assertEquals("a7", state(knightCopy));

		ResearcherEntity researcher = spawn(OrganizersModEntities.RESEARCHER, 6);
		researcher.m_20088_().m_135381_(ResearcherEntity.DATA_what, 37);
		researcher.m_20088_().m_135381_(ResearcherEntity.DATA_p2, true);
		ResearcherEntity researcherCopy = OrganizersModEntities.RESEARCHER.get().m_20615_(level);
		researcherCopy.m_20258_(researcher.m_20240_(new CompoundTag()));
		assertEquals(37, researcherCopy.m_20088_().m_135370_(ResearcherEntity.DATA_what));
		assertTrue(researcherCopy.m_20088_().m_135370_(ResearcherEntity.DATA_p2));
	}

	@Test
	void capProcedureCapsABossHit() {
		// (the sleeping knight's 0 is checked in the knight's test)
		FuriousarmorEntity armor = spawn(OrganizersModEntities.FURIOUSARMOR, 6);
		float health = armor.m_21223_();
		armor.m_6469_(playerHit(), 50);
		// From a 50-point hit the armor loses only 20, its cap.
		assertEquals(health - 20, armor.m_21223_());

		ResearcherEntity researcher = spawn(OrganizersModEntities.RESEARCHER, -6);
		// With "stack" raised, the researcher loses 10 but records all 50 in its synced value.
		researcher.getPersistentData().m_128379_("stack", true);
		health = researcher.m_21223_();
		researcher.m_6469_(playerHit(), 50);
		assertEquals(health - 10, researcher.m_21223_());
		assertEquals(50, researcher.m_20088_().m_135370_(ResearcherEntity.DATA_what), "a stacking researcher adds the hit before its cap");
	}
}
