// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.util;

public class Mth {
	public static float m_14089_(float value) {
		return (float) Math.cos(value);
	}
}
