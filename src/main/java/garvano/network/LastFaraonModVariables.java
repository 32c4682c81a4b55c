/*
 * Keeps seven boolean flags on each player, saves them with the player and mirrors them to that
 * player's client. A provider attaches one PlayerVariables instance to every Player and stores it
 * as a compound tag. Server code changes flags and then calls syncPlayerVariables, which sends a
 * sync message that the client copies into its own player's instance. Login, respawn and dimension
 * changes resend the flags, and cloning copies them from the old player object to the new one.
 */
package garvano.network;

import java.util.function.Supplier;

import garvano.LastFaraonMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LastFaraonModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The sync message is only ever sent from server to client; its handler ignores the other
		// direction.
		LastFaraonMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class is what lets PLAYER_VARIABLES_CAPABILITY below resolve to a usable
		// capability.
		event.register(PlayerVariables.class);
	}

	/**
	 * Without a bus argument this class listens on the Forge game bus, where the player events
	 * fire, while the outer class listens on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Sends only from the server side. If the capability is missing, orElse supplies a
			// fresh instance, so the client receives all flags false.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Respawn creates a new client-side player object, so the flags are sent again to fill it.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Changing dimension also gives the client a new player object, which needs the flags
			// again.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The copy goes through a tag, so the new player gets its own values instead of
			// sharing the original's object.
			clone.readNBT(original.writeNBT());
		}
	}

	/**
	 * Looked up by type through the token and usable once PlayerVariables has been registered in
	 * the capability event.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players receive the provider, so asking any other entity for this capability
			// finds nothing and falls back to orElse.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("garvano", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always hands out this same object, so changes made through
		 * getCapability are exactly what serializeNBT later writes.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any capability other than this one is answered with empty.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Every flag starts false, which is also what callers get from orElse when a player lacks the
	 * capability.
	 */
	public static class PlayerVariables {
		public boolean Bracelet = false;
		public boolean Stone_Eye_Ra = false;
		public boolean Stone_Fire = false;
		public boolean Stone_Air = false;
		public boolean Stone_Water = false;
		public boolean Transformation_Armor = false;
		public boolean Detransformation_Armor = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer is sent anything, and only that one player receives the message;
			// on the client side the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				LastFaraonMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			// Each flag is stored under a key equal to its field name, and readNBT must use the
			// same keys.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("Bracelet", Bracelet);
			nbt.m_128379_("Stone_Eye_Ra", Stone_Eye_Ra);
			nbt.m_128379_("Stone_Fire", Stone_Fire);
			nbt.m_128379_("Stone_Air", Stone_Air);
			nbt.m_128379_("Stone_Water", Stone_Water);
			nbt.m_128379_("Transformation_Armor", Transformation_Armor);
			nbt.m_128379_("Detransformation_Armor", Detransformation_Armor);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The tag must be a CompoundTag, as writeNBT produces; any other tag type makes the
			// cast throw ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			Bracelet = nbt.m_128471_("Bracelet");
			Stone_Eye_Ra = nbt.m_128471_("Stone_Eye_Ra");
			Stone_Fire = nbt.m_128471_("Stone_Fire");
			Stone_Air = nbt.m_128471_("Stone_Air");
			Stone_Water = nbt.m_128471_("Stone_Water");
			Transformation_Armor = nbt.m_128471_("Transformation_Armor");
			Detransformation_Armor = nbt.m_128471_("Detransformation_Armor");
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * On the sending side this is the player's own instance, held by reference; on the
		 * receiving side it is a fresh instance filled from the packet.
		 */
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decoding fills a new PlayerVariables rather than any player's instance; handler
			// copies it into the local player later, on the main thread.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole set of flags travels as the single compound tag from writeNBT, so adding a
			// flag to writeNBT and readNBT also carries it over the network.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only when the message travels to the client. The values reach the client
				// player's instance through writeNBT and readNBT, so that instance keeps its own
				// object instead of taking the message's.
				if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT)
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
