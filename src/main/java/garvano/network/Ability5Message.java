/*
 * Sends the fifth ability's key press to the server as two ints and runs it there for the sending
 * player. Writing in buffer and reading in the buffer constructor use one field order. handler
 * defers pressAction to the main thread, and registerMessage adds the type to the shared channel
 * during common setup. Type 0 passes the sender to UseAbility5Procedure; other types do nothing.
 */
package garvano.network;

import java.util.function.Supplier;

import garvano.LastFaraonMod;
import garvano.procedures.UseAbility5Procedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Ability5Message {
	int type, pressedms;

	public Ability5Message(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public Ability5Message(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		// Read in the same order buffer writes, type then pressedms.
		this.pressedms = buffer.readInt();
	}

	public static void buffer(Ability5Message message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(Ability5Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is read inside the queued task, and the procedure then runs on the main
		// thread with that player.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			UseAbility5Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LastFaraonMod.addNetworkMessage(Ability5Message.class, Ability5Message::buffer, Ability5Message::new, Ability5Message::handler);
	}
}
