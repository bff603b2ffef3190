/*
 * Runs a scripted fight from the command line and prints a status line every 20 ticks. main picks
 * a spawn egg from the first argument, reads the tick count and damage, loads the mod, then drives
 * the level one tick at a time. dataT, animation and census only read the boss and the level to
 * build each status line. The hit lands before the level tick of the same iteration, and the line
 * is printed after it, so each line shows the boss after its procedures have reacted to that hit.
 */
import java.util.StringJoiner;

import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.mcreator.organizers.entity.FuriousarmorEntity;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.init.OrganizersModEntities;
import net.mcreator.organizers.init.OrganizersModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/**
 * The start: does the host's part on the stand-in. Loads the mod as a client, makes a flat world with a
 * player at the origin, spawns the named boss six blocks away from its spawn egg's entity type and lets
 * the player hit it every 20 ticks.
 */
public class Fight {
	public static void main(String[] args) {
		// A missing or unknown first argument maps to null, which the check below turns into the
		// usage message.
		RegistryObject<Item> egg = args.length == 0 ? null : switch (args[0]) {
			case "corruptedknight" -> OrganizersModItems.CORRUPTEDKNIGHT_SPAWN_EGG;
			case "researcher" -> OrganizersModItems.RESEARCHER_SPAWN_EGG;
			case "furiousarmor" -> OrganizersModItems.FURIOUSARMOR_SPAWN_EGG;
			default -> null;
		};
		if (egg == null) {
			System.err.println("usage: Fight corruptedknight|researcher|furiousarmor [ticks, default 600] [damage, default 10]");
			// Exit status 2 marks a usage error; nothing has been loaded at this point.
			System.exit(2);
		}
		// Integer.parseInt and Float.parseFloat throw NumberFormatException on text that is not a
		// number; with the default 600 ticks the loop makes up to 30 hits and prints 30 lines.
		int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 600;
		float damage = args.length > 2 ? Float.parseFloat(args[2]) : 10;
		// Loading comes before egg.get() below, since a RegistryObject has no value until its
		// registry is filled.
		ModLoader.load("organizers", Dist.CLIENT);
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level, "Player");
		player.m_6034_(0, 0, 0);
		level.m_7967_(player);
		// The egg's entity type is read with a null tag argument, so no stored item data affects
		// which type is chosen.
		EntityType<?> type = ((ForgeSpawnEggItem) egg.get()).m_43228_(null);
		LivingEntity boss = (LivingEntity) type.m_262496_(level, new BlockPos(6, 0, 0), MobSpawnType.SPAWN_EGG);
		for (int tick = 1; tick <= ticks; tick++) {
			// Hits need a living player: once the player's m_6084_ is false the boss takes no more
			// damage, but the level keeps ticking and lines keep printing.
			if (tick % 20 == 0 && player.m_6084_())
				boss.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), player), damage);
			level.m_8793_(() -> true);
			// State is whatever the procedures stored in the boss's persistent data under the key
			// State; t is the synced DATA_t value.
			if (tick % 20 == 0)
				System.out.println("tick " + tick + " state=" + boss.getPersistentData().m_128461_("State") + " t=" + dataT(boss) + " anim=" + animation(boss)
						+ " health=" + boss.m_21223_() + " player=" + player.m_21223_() + " alive:" + census(level));
		}
		System.out.println(boss.m_6084_() ? "the boss is alive" : "the boss died");
	}

	/**
	 * Picks the DATA_t accessor of the boss's own class; anything that is neither knight nor
	 * researcher is read with FuriousarmorEntity.DATA_t, which holds because main only spawns
	 * these three types.
	 */
	private static int dataT(Entity boss) {
		if (boss instanceof CorruptedknightEntity knight)
			return knight.m_20088_().m_135370_(CorruptedknightEntity.DATA_t);
		if (boss instanceof ResearcherEntity researcher)
			return researcher.m_20088_().m_135370_(ResearcherEntity.DATA_t);
		return boss.m_20088_().m_135370_(FuriousarmorEntity.DATA_t);
	}

	private static String animation(Entity boss) {
		if (boss instanceof CorruptedknightEntity knight)
			return knight.animationprocedure;
		if (boss instanceof ResearcherEntity researcher)
			return researcher.animationprocedure;
		// The cast relies on main spawning only the three boss types, so after the two checks only
		// the furious armor is left.
		return ((FuriousarmorEntity) boss).animationprocedure;
	}

	private static String census(ServerLevel level) {
		// Delimiter and prefix are both a single space, so one knight and two chains alive give
		// both entries after a leading space; with none alive the result is just that space.
		StringJoiner counts = new StringJoiner(" ", " ", "");
		for (RegistryObject<EntityType<?>> type : OrganizersModEntities.REGISTRY.getEntries()) {
			int alive = 0;
			// Every registered type scans the whole entity list, so the cost grows with types
			// times entities.
			for (Entity entity : level.m_8583_())
				if (entity.m_6095_() == type.get() && entity.m_6084_())
					alive++;
			// Types with no living entity are left out rather than shown as zero.
			if (alive > 0)
				counts.add(type.getId().m_135815_() + "=" + alive);
		}
		return counts.toString();
	}
}
