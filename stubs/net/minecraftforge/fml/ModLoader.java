// Stand-in for Forge 47's mod loading (plain host stand-in; see README): finds the @Mod class named in
// META-INF/mods.toml, constructs it, registers its @Mod.EventBusSubscriber classes and posts the loading events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	/**
	 * Only these five registries get a RegisterEvent here, whereas Forge posts one for every
	 * registry, so a DeferredRegister tied to any other registry never has its suppliers run.
	 */
	private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ENTITY_TYPES,
			ForgeRegistries.ITEMS, ForgeRegistries.PARTICLE_TYPES);
	private final IEventBus modEventBus = new EventBus();
	private final List<Event> posted = new ArrayList<>();
	private Object mod;

	/** A fresh load: the Forge bus, the mod entries of the registries and the attribute map are cleared first. */
	public static ModLoader load(String modId, Dist dist) {
		((EventBus) MinecraftForge.EVENT_BUS).clear();
		for (IForgeRegistry<?> registry : REGISTRIES)
			((ForgeRegistry<?>) registry).clearModEntries();
		DefaultAttributes.clear();
		ModLoader loader = new ModLoader();
		try {
			loader.run(modId, dist);
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("cannot load mod " + modId, e);
		}
		return loader;
	}

	private void run(String modId, Dist dist) throws IOException, URISyntaxException, ReflectiveOperationException {
		ClassLoader classLoader = ModLoader.class.getClassLoader();
		List<String> classNames = null;
		for (URL toml : Collections.list(classLoader.getResources("META-INF/mods.toml"))) {
			if (declares(toml, modId)) {
				classNames = classNames(toml);
				break;
			}
		}
		if (classNames == null)
			throw new IllegalStateException("no META-INF/mods.toml on the classpath declares [[mods]] modId=\"" + modId + "\"");
		List<Class<?>> classes = new ArrayList<>();
		Class<?> modClass = null;
		for (String name : classNames) {
			try {
				Class<?> c = Class.forName(name, false, classLoader);
				classes.add(c);
				if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
					modClass = c;
			} catch (ClassNotFoundException | LinkageError e) {
				// not loadable here: not part of the mod
			}
		}
		if (modClass == null)
			throw new IllegalStateException("no class annotated @Mod(\"" + modId + "\") beside META-INF/mods.toml");

		new FMLJavaModLoadingContext(modEventBus);
		try {
			// An unchecked exception from the mod's constructor escapes as it is here; Forge
			// catches construction failures and reports them as a ModLoadingException.
			mod = modClass.getDeclaredConstructor().newInstance();
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException r)
				throw r;
			throw e;
		}
		String modPackage = modClass.getPackageName() + ".";
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Subscribers are picked because they sit under the @Mod class's package, not by a
			// modid element as in Forge, so a subscriber class in another package is never
			// registered.
			if (subscriber != null && c.getName().startsWith(modPackage) && Arrays.asList(subscriber.value()).contains(dist))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(c);
		}

		for (IForgeRegistry<?> registry : REGISTRIES)
			post(new RegisterEvent(registry));
		post(new FMLCommonSetupEvent());
		post(new EntityAttributeCreationEvent());
		for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL)
			post(new BuildCreativeModeTabContentsEvent(tab));
		if (dist == Dist.CLIENT) {
			post(new EntityRenderersEvent.RegisterLayerDefinitions());
			post(new EntityRenderersEvent.RegisterRenderers());
			post(new RegisterParticleProvidersEvent());
		}
	}

	private void post(Event event) {
		posted.add(event);
		modEventBus.post(event);
	}

	/** Whether the file declares the mod id in a [[mods]] table (read plainly, line by line). */
	private static boolean declares(URL toml, String modId) throws IOException {
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		boolean inMods = false;
		// A modId line with a trailing comment or single quotes is not matched here, though
		// Forge's TOML parser accepts it.
		for (String line : text.lines().map(String::trim).toList()) {
			if (line.startsWith("["))
				inMods = line.equals("[[mods]]");
			else if (inMods && line.replace(" ", "").equals("modId=\"" + modId + "\""))
				return true;
		}
		return false;
	}

	/** The names of all classes in the directory or jar that holds the mods.toml, sorted. */
	private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
		List<String> paths = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			((JarURLConnection) toml.openConnection()).getJarFile().stream().forEach(entry -> paths.add(entry.getName()));
		} else {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.forEach(file -> paths.add(root.relativize(file).toString().replace('\\', '/')));
			}
		}
		return paths.stream().filter(p -> p.endsWith(".class") && !p.endsWith("module-info.class") && !p.endsWith("package-info.class"))
				.map(p -> p.substring(0, p.length() - ".class".length()).replace('/', '.')).sorted().toList();
	}

	public Object getMod() {
		return mod;
	}

	/** The events this loader posted on the mod bus, in order, that are of the given type. */
	public <E extends Event> List<E> getPosted(Class<E> type) {
		return posted.stream().filter(type::isInstance).map(type::cast).toList();
	}
}
