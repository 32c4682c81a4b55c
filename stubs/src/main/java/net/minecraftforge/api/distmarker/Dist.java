// Plain stand-in for Forge, written from the mod's calls, not the maker's code.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
