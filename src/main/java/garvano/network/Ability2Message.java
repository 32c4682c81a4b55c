/*
 * Sends a key press to the server as two ints and triggers the second ability there. The
 * constructor that reads from the buffer mirrors buffer's write order. handler schedules
 * pressAction on the main thread, and registerMessage puts the type on the shared channel during
 * common setup. A type of 0 calls UseAbility2Procedure with no arguments; any other type is
 * ignored.
 */
package garvano.network;

import java.util.function.Supplier;

import garvano.LastFaraonMod;
import garvano.procedures.UseAbility2Procedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Ability2Message {
	int type, pressedms;

	public Ability2Message(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public Ability2Message(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		// Reads must follow buffer's write order, type before pressedms.
		this.pressedms = buffer.readInt();
	}

	public static void buffer(Ability2Message message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(Ability2Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued rather than run here, so it happens on the main thread after the
		// packet is decoded.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			UseAbility2Procedure.execute();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LastFaraonMod.addNetworkMessage(Ability2Message.class, Ability2Message::buffer, Ability2Message::new, Ability2Message::handler);
	}
}
