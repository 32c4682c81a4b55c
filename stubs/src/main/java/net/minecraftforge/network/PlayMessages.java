// Plain stand-in for Forge, written from the mod's calls, not the maker's code.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class PlayMessages {
	/** Sent for entities whose type has a custom client factory. */
	public static class SpawnEntity extends Packet<ClientGamePacketListener> {
		public SpawnEntity(Entity entity) {
			super(entity);
		}
	}
}
