// Plain stand-in for Forge, written from the mod's calls, not the maker's code.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import standin.Game;

/**
 * Each message is encoded into a FriendlyByteBuf with its index, decoded on the other side and
 * handed to its handler. The host has one client, joined through one connection.
 */
public class SimpleChannel {
	private record Codec<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final List<Codec<?>> codecs = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		codecs.add(new Codec<>(index, type, encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, Game.get().player));
	}

	/**
	 * The message is dropped silently unless the connection is the host's one connection, while
	 * Forge sends over any connection.
	 */
	public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
		if (connection == Game.get().connection)
			deliver(message, new NetworkEvent.Context(direction, direction == NetworkDirection.PLAY_TO_SERVER ? connection.player : null));
	}

	/**
	 * Only a target that is the host's player gets the message; the rest are dropped, unlike
	 * Forge.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.player() == Game.get().player)
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Codec<M> codec = (Codec<M>) codecs.stream().filter(c -> c.type == message.getClass()).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Message not registered on " + name + ": " + message.getClass()));
		FriendlyByteBuf buf = new FriendlyByteBuf();
		buf.writeInt(codec.index);
		codec.encoder.accept(message, buf);
		int index = buf.readInt();
		Codec<M> receiver = (Codec<M>) codecs.stream().filter(c -> c.index == index).findFirst().orElseThrow();
		receiver.handler.accept(receiver.decoder.apply(buf), () -> context);
	}
}
