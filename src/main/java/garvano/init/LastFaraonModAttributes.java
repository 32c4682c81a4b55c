/*
 * Registers two bounded numeric attributes in the garvano namespace. When Forge raises
 * EntityAttributeModificationEvent on the mod bus, it attaches them to entity types. The nested
 * class subscribes to the default event bus instead, so it receives PlayerEvent.Clone. There it
 * carries FARAON_ARMOR_TRANSFORMATION from the old player to the new one.
 */
package garvano.init;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LastFaraonModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES,
			"garvano");
	/**
	 * Defaults to 0 and is bounded to 0 through 108. It goes on EntityType.f_20532_ with no check.
	 */
	public static final RegistryObject<Attribute> FARAON_ARMOR_TRANSFORMATION = REGISTRY
			.register("faraon_armor_transformation",
					() -> (new RangedAttribute("attribute.garvano.faraon_armor_transformation", 0, 0, 108))
							.m_22084_(true));
	/**
	 * Defaults to 0, is bounded to 0 through 100, and is added only to SHU.
	 */
	public static final RegistryObject<Attribute> SHU_POWER_RELOAD = REGISTRY.register("shu_power_reload",
			() -> (new RangedAttribute("attribute.garvano.shu_power_reload", 0, 0, 100)).m_22084_(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		event.add(EntityType.f_20532_, FARAON_ARMOR_TRANSFORMATION.get());
		// The one-element list is filtered by DefaultAttributes.m_22301_, so SHU gets the
		// attribute only if that check holds. The cast is needed because event.add takes a living
		// entity type.
		List.of(LastFaraonModEntities.SHU.get()).stream().filter(DefaultAttributes::m_22301_)
				.map(entityType -> (EntityType<? extends LivingEntity>) entityType).collect(Collectors.toList())
				.forEach(entity -> {
					event.add(entity, SHU_POWER_RELOAD.get());
				});
	}

	@Mod.EventBusSubscriber
	public static class PlayerAttributesSync {
		@SubscribeEvent
		public static void playerClone(PlayerEvent.Clone event) {
			Player oldPlayer = event.getOriginal();
			Player newPlayer = event.getEntity();
			// Copies the m_22115_() value of the old player's instance into the new player's
			// through m_22100_. That way the value survives cloning after death or a return from
			// the End.
			newPlayer.m_21051_(FARAON_ARMOR_TRANSFORMATION.get())
					.m_22100_(oldPlayer.m_21051_(FARAON_ARMOR_TRANSFORMATION.get()).m_22115_());
		}
	}
}
