// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.core;

public interface Position {
	double m_7096_();

	double m_7098_();

	double m_7094_();
}
