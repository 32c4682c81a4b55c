/*
 * Carries a player's animation name from the server to the clients and stores it in that player's
 * persistent data under PlayerCurrentAnimation, with the OverrideCurrentAnimation flag beside it.
 * The nested message is written by buffer and read back by the buffer constructor in the same
 * order: text component, target number, then override flag. Its handler acts only on client-bound
 * messages. It resolves the target number to an entity on the client and, when that entity is a
 * Player, calls setAnimationClientside. The message is registered once, during common setup, on
 * the mod event bus.
 */
package garvano.procedures;

import java.util.function.Supplier;

import garvano.LastFaraonMod;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

/**
 * A player's current animation lives in its persistent data on each client, where the animated
 * player renderer picks it up; the server sends it to the clients with the message below.
 */
public class SetupAnimationsProcedure {
	public static void setAnimationClientside(Player player, String animation, boolean override) {
		player.getPersistentData().m_128359_("PlayerCurrentAnimation", animation);
		player.getPersistentData().m_128379_("OverrideCurrentAnimation", override);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class LastFaraonModAnimationMessage {
		Component animation;
		int target;
		boolean override;

		public LastFaraonModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		/**
		 * Reads the fields in exactly the order buffer writes them; changing one order without the
		 * other misreads every later field.
		 */
		public LastFaraonModAnimationMessage(FriendlyByteBuf buffer) {
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(LastFaraonModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(LastFaraonModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the lookup and the write onto the main thread, because the network
			// handler itself may run on another thread.
			context.enqueueWork(() -> {
				// A server-bound message, or a target that resolves to nothing or to a non-player,
				// is dropped without any effect.
				if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT && Minecraft.m_91087_().f_91073_.m_6815_(message.target) instanceof Player player)
					setAnimationClientside(player, message.animation.getString(), message.override);
			});
			// The packet is marked handled right away, before the queued work has run.
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			LastFaraonMod.addNetworkMessage(LastFaraonModAnimationMessage.class, LastFaraonModAnimationMessage::buffer, LastFaraonModAnimationMessage::new, LastFaraonModAnimationMessage::handler);
		}
	}
}
