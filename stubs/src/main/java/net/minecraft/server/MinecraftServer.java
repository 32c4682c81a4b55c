// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.server;


import net.minecraft.server.network.ServerConnectionListener;

public class MinecraftServer {
	private final ServerConnectionListener connections = new ServerConnectionListener();

	public ServerConnectionListener m_129919_() {
		return connections;
	}
}
