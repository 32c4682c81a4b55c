// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.world.level.block;

public record SoundType(String name) {
	public static final SoundType f_56743_ = new SoundType("metal");
	public static final SoundType f_56742_ = new SoundType("stone");
}
