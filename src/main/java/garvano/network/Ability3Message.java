/*
 * Carries the third ability's key press from client to server as two ints. Encoding in buffer and
 * decoding in the buffer constructor use the same field order. handler hands pressAction to the
 * main thread, and registerMessage adds this type to the shared channel during common setup. Only
 * a type of 0 reaches UseAbility3Procedure, which takes no arguments.
 */
package garvano.network;

import java.util.function.Supplier;

import garvano.LastFaraonMod;
import garvano.procedures.UseAbility3Procedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Ability3Message {
	int type, pressedms;

	public Ability3Message(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public Ability3Message(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		// pressedms is read second because buffer writes it second; swapping either side would mix
		// the two values up.
		this.pressedms = buffer.readInt();
	}

	public static void buffer(Ability3Message message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(Ability3Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Running inside enqueueWork keeps the ability call on the main thread instead of the
		// network thread.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			UseAbility3Procedure.execute();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LastFaraonMod.addNetworkMessage(Ability3Message.class, Ability3Message::buffer, Ability3Message::new, Ability3Message::handler);
	}
}
