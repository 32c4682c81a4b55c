// Plain stand-in for Forge, written from the mod's calls, not the maker's code.
package net.minecraftforge.network;

public enum NetworkDirection {
	PLAY_TO_SERVER, PLAY_TO_CLIENT
}
