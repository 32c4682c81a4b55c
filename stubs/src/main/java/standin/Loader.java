// The stand-in host's own part: it plays the game's part, written from the mod's calls, not the maker's code.
package standin;

import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Forge's part: finds the mod's classes beside its META-INF/mods.toml, registers its event bus
 * subscribers, constructs the @Mod class and posts the load events in the game's order. The host
 * is a client with its own server, so client subscribers are registered too. Loads once a JVM.
 */
public final class Loader {
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	private static Object mod;

	public static synchronized Object load() {
		if (mod != null)
			return mod;
		try {
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			Class<?> modClass = null;
			for (Class<?> c : modClasses()) {
				// When more than one class carries @Mod, the last in sorted name order is the one
				// constructed, whereas Forge builds one instance per mod listed in mods.toml.
				if (c.isAnnotationPresent(Mod.class))
					modClass = c;
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				// Unlike Forge, neither the annotation's modid nor its sides are checked; each
				// annotated class is registered on the bus it names.
				if (sub != null)
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			if (modClass == null)
				throw new IllegalStateException("No @Mod class beside META-INF/mods.toml");
			mod = modClass.getConstructor().newInstance();
			ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("player"), EntityType.f_20532_);
			ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("item"), EntityType.ITEM);
			ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("arrow"), EntityType.ARROW);
			// Forge posts RegisterEvent for every registry; here only these five get one, so a
			// mod's entries in any other registry are never made.
			for (Object registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ATTRIBUTES, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS))
				modBus.post(new RegisterEvent((net.minecraftforge.registries.IForgeRegistry<?>) registry));
			modBus.post(new RegisterCapabilitiesEvent());
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new EntityAttributeModificationEvent());
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
			Frame.clientSetup(modBus);
			return mod;
		} catch (ReflectiveOperationException | java.io.IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	private static List<Class<?>> modClasses() throws java.io.IOException, java.net.URISyntaxException, ClassNotFoundException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL marker = loader.getResource("META-INF/mods.toml");
		if (marker == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		List<String> names = new ArrayList<>();
		if (marker.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) marker.openConnection()).getJarFile()) {
				jar.stream().map(JarEntry::getName).filter(n -> n.endsWith(".class")).forEach(names::add);
			}
		} else {
			Path root = Path.of(marker.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString()));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names.stream().sorted().toList())
			classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
		return classes;
	}
}
