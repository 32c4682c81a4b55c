// Plain stand-in for Forge, written from the mod's calls, not the maker's code.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayerFactory {
	/** A player that stands for the game itself, as the source of commands without an entity. */
	public static ServerPlayer getMinecraft(ServerLevel level) {
		return new ServerPlayer(level, "[Minecraft]", 4);
	}
}
