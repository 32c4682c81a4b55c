// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

/** The server's end of a client's connection. */
public class Connection {
	public ServerPlayer player;
	private boolean open = true;

	public Connection(ServerPlayer player) {
		this.player = player;
	}

	public boolean m_129537_() {
		return player == null;
	}

	public boolean m_129536_() {
		return open;
	}
}
