// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	private final String modelName;

	protected AbstractClientPlayer(ClientLevel level, String name, String modelName) {
		super(level, name);
		this.modelName = modelName;
	}

	public String m_108564_() {
		return modelName;
	}
}
