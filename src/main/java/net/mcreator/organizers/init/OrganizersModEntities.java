/*
 * Declares fifteen entity types through a DeferredRegister and, on mod-bus lifecycle events, runs
 * per-type setup and supplies attribute sets. Each type is a builder chain that register() builds
 * lazily, so the EntityType objects exist only once Forge fires registration for REGISTRY. The two
 * handlers below then read them through RegistryObject.get(). Thirteen types go through both
 * init() and attribute registration; BLESS and COREDD, the two MISC types, appear in neither and
 * are only given renderers in OrganizersModEntityRenderers.
 */
package net.mcreator.organizers.init;

import net.mcreator.organizers.entity.BeamerEntity;
import net.mcreator.organizers.entity.BlessEntity;
import net.mcreator.organizers.entity.ChainEntity;
import net.mcreator.organizers.entity.CoreddEntity;
import net.mcreator.organizers.entity.CorruptedknightEntity;
import net.mcreator.organizers.entity.CrystalEntity;
import net.mcreator.organizers.entity.FuriousarmorEntity;
import net.mcreator.organizers.entity.GswordEntity;
import net.mcreator.organizers.entity.HitboxgrabEntity;
import net.mcreator.organizers.entity.MagicimpactEntity;
import net.mcreator.organizers.entity.MagicstompEntity;
import net.mcreator.organizers.entity.ResearcherEntity;
import net.mcreator.organizers.entity.RewaveEntity;
import net.mcreator.organizers.entity.UltimateEntity;
import net.mcreator.organizers.entity.WaveEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OrganizersModEntities {
	/**
	 * Every RegistryObject below belongs to this register under the "organizers" namespace, so
	 * "corruptedknight" becomes organizers:corruptedknight. Calling get() on any of them before
	 * registration has run fails.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "organizers");
	/**
	 * Tracking range 100 is larger than the 64 most types use, so clients keep receiving this
	 * entity from farther away. An update interval of 3 sends position updates every third tick.
	 */
	public static final RegistryObject<EntityType<CorruptedknightEntity>> CORRUPTEDKNIGHT = register("corruptedknight",
			EntityType.Builder.<CorruptedknightEntity>m_20704_(CorruptedknightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100)
					.setUpdateInterval(3).setCustomClientFactory(CorruptedknightEntity::new).m_20719_()
					.m_20699_(1f, 2.3f));
	public static final RegistryObject<EntityType<CrystalEntity>> CRYSTAL = register("crystal",
			EntityType.Builder.<CrystalEntity>m_20704_(CrystalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CrystalEntity::new).m_20719_()
					.m_20699_(0.5f, 1.8f));
	public static final RegistryObject<EntityType<WaveEntity>> WAVE = register("wave",
			EntityType.Builder.<WaveEntity>m_20704_(WaveEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WaveEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * BLESS differs from the monster types in two ways: its category is MISC, and its update
	 * interval is 1, so updates go out every tick instead of every third.
	 */
	public static final RegistryObject<EntityType<BlessEntity>> BLESS = register("bless",
			EntityType.Builder.<BlessEntity>m_20704_(BlessEntity::new, MobCategory.MISC).setCustomClientFactory(BlessEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	
	/**
	 * RESEARCHER shares the wider tracking range of 100 with CORRUPTEDKNIGHT and FURIOUSARMOR.
	 */
	public static final RegistryObject<EntityType<ResearcherEntity>> RESEARCHER = register("researcher",
			EntityType.Builder.<ResearcherEntity>m_20704_(ResearcherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100)
					.setUpdateInterval(3).setCustomClientFactory(ResearcherEntity::new)
					.m_20699_(0.8f, 2.1f));
	public static final RegistryObject<EntityType<ChainEntity>> CHAIN = register("chain",
			EntityType.Builder.<ChainEntity>m_20704_(ChainEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ChainEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BeamerEntity>> BEAMER = register("beamer",
			EntityType.Builder.<BeamerEntity>m_20704_(BeamerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BeamerEntity::new)
					.m_20699_(0.6f, 1.8f));
	/**
	 * A tracking range of 10 is far below the 64 or 100 used elsewhere, so clients stop receiving
	 * GSWORD at a much shorter distance than any other type here.
	 */
	public static final RegistryObject<EntityType<GswordEntity>> GSWORD = register("gsword",
			EntityType.Builder.<GswordEntity>m_20704_(GswordEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(10)
					.setUpdateInterval(3).setCustomClientFactory(GswordEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RewaveEntity>> REWAVE = register("rewave",
			EntityType.Builder.<RewaveEntity>m_20704_(RewaveEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RewaveEntity::new).m_20719_().m_20699_(1f, 1f));
    /**
     * FURIOUSARMOR uses the same range of 100 as CORRUPTEDKNIGHT and RESEARCHER.
     */
    public static final RegistryObject<EntityType<FuriousarmorEntity>> FURIOUSARMOR = register("furiousarmor",
            EntityType.Builder.<FuriousarmorEntity>m_20704_(FuriousarmorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100)
                    .setUpdateInterval(3).setCustomClientFactory(FuriousarmorEntity::new)
                    .m_20699_(0.6f, 1.8f));
	/**
	 * Apart from the entity class, this builder chain is identical to those of WAVE, REWAVE,
	 * ULTIMATE, MAGICIMPACT and MAGICSTOMP.
	 */
	public static final RegistryObject<EntityType<HitboxgrabEntity>> HITBOXGRAB = register("hitboxgrab",
			EntityType.Builder.<HitboxgrabEntity>m_20704_(HitboxgrabEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HitboxgrabEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * COREDD is built exactly like BLESS: MISC category, update interval 1, and the same chain
	 * otherwise.
	 */
	public static final RegistryObject<EntityType<CoreddEntity>> COREDD = register("coredd",
			EntityType.Builder.<CoreddEntity>m_20704_(CoreddEntity::new, MobCategory.MISC).setCustomClientFactory(CoreddEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<UltimateEntity>> ULTIMATE = register("ultimate",
			EntityType.Builder.<UltimateEntity>m_20704_(UltimateEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UltimateEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<MagicimpactEntity>> MAGICIMPACT = register("magicimpact",
			EntityType.Builder.<MagicimpactEntity>m_20704_(MagicimpactEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MagicimpactEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<MagicstompEntity>> MAGICSTOMP = register("magicstomp",
			EntityType.Builder.<MagicstompEntity>m_20704_(MagicstompEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MagicstompEntity::new).m_20719_().m_20699_(1f, 1f));

	/**
	 * The builder is captured by the supplier, and its final call runs only when Forge asks
	 * REGISTRY for this entry. The name passed in serves both as the registry path and as the
	 * argument to that call, for example "wave" for organizers:wave.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * enqueueWork holds the lambda until the parallel common-setup phase is over and then runs it
	 * on the main thread. The thirteen init() calls therefore run one after another in the listed
	 * order.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			CorruptedknightEntity.init();
			CrystalEntity.init();
			WaveEntity.init();
			ResearcherEntity.init();
			ChainEntity.init();
			BeamerEntity.init();
			GswordEntity.init();
			RewaveEntity.init();
			FuriousarmorEntity.init();
			HitboxgrabEntity.init();
			UltimateEntity.init();
			MagicimpactEntity.init();
			MagicstompEntity.init();
		});
	}

	/**
	 * Forge fires this after registration, so get() is valid here. A type with no put, as with
	 * BLESS and COREDD, gets no attribute set from this handler.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each createAttributes() result is a builder, and the chained call turns it into the
		// finished set stored for that type.
		event.put(CORRUPTEDKNIGHT.get(), CorruptedknightEntity.createAttributes().m_22265_());
		event.put(CRYSTAL.get(), CrystalEntity.createAttributes().m_22265_());
		event.put(WAVE.get(), WaveEntity.createAttributes().m_22265_());
		event.put(RESEARCHER.get(), ResearcherEntity.createAttributes().m_22265_());
		event.put(CHAIN.get(), ChainEntity.createAttributes().m_22265_());
		event.put(BEAMER.get(), BeamerEntity.createAttributes().m_22265_());
		event.put(GSWORD.get(), GswordEntity.createAttributes().m_22265_());
		event.put(REWAVE.get(), RewaveEntity.createAttributes().m_22265_());
		event.put(FURIOUSARMOR.get(), FuriousarmorEntity.createAttributes().m_22265_());
		event.put(HITBOXGRAB.get(), HitboxgrabEntity.createAttributes().m_22265_());
		event.put(ULTIMATE.get(), UltimateEntity.createAttributes().m_22265_());
		event.put(MAGICIMPACT.get(), MagicimpactEntity.createAttributes().m_22265_());
		event.put(MAGICSTOMP.get(), MagicstompEntity.createAttributes().m_22265_());
	}
}
