/*
 * Delivers the fourth ability's key press to the server as two ints. buffer and the reading
 * constructor agree on field order, handler queues pressAction for the main thread, and
 * registerMessage registers the type on the shared channel during common setup.
 * UseAbility4Procedure runs, without arguments, only when type is 0.
 */
package garvano.network;

import java.util.function.Supplier;

import garvano.LastFaraonMod;
import garvano.procedures.UseAbility4Procedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Ability4Message {
	int type, pressedms;

	public Ability4Message(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public Ability4Message(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		// The order here has to match buffer exactly, type then pressedms.
		this.pressedms = buffer.readInt();
	}

	public static void buffer(Ability4Message message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(Ability4Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queuing the call means it runs on the main thread; the packet is marked handled right
		// away, before that work runs.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			UseAbility4Procedure.execute();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LastFaraonMod.addNetworkMessage(Ability4Message.class, Ability4Message::buffer, Ability4Message::new, Ability4Message::handler);
	}
}
