/*
 * Declares the two mob types in a deferred entity-type registry. On the mod bus, it runs their
 * setup hooks and registers their default attribute sets. Each builder is finished inside
 * register's supplier, so it is built only when the registry event fires. SHU and SCARAB_BEETLE
 * must not be resolved with get() before then; the handlers here run later.
 */
package garvano.init;

import garvano.entity.ScarabBeetleEntity;
import garvano.entity.ShuEntity;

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
public class LastFaraonModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister
			.create(ForgeRegistries.ENTITY_TYPES, "garvano");

	/**
	 * Tracked within a range of 64 and updated every 3 ticks, with velocity updates. The client
	 * rebuilds it through ShuEntity's spawn-packet constructor.
	 */
	public static final RegistryObject<EntityType<ShuEntity>> SHU = register("shu",
			EntityType.Builder.<ShuEntity>m_20704_(ShuEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShuEntity::new).m_20699_(0.7f, 2.0f));

	public static final RegistryObject<EntityType<ScarabBeetleEntity>> SCARAB_BEETLE = register("scarab_beetle",
			EntityType.Builder.<ScarabBeetleEntity>m_20704_(ScarabBeetleEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ScarabBeetleEntity::new).m_20699_(0.3f, 0.3f));

	/**
	 * The same name serves as the registry key and as the argument to the builder's m_20712_, so
	 * the two always match.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers these calls to the main thread, because common setup handlers can run
		// in parallel.
		event.enqueueWork(() -> {
			ShuEntity.init();
			ScarabBeetleEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each living type needs its attribute set put here. The builders come from the entity
		// classes' createAttributes.
		event.put(SHU.get(), ShuEntity.createAttributes().m_22265_());
		event.put(SCARAB_BEETLE.get(), ScarabBeetleEntity.createAttributes().m_22265_());
	}
}
