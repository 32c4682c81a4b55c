// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name, "default");
	}
}
