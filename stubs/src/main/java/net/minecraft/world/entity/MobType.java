// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
}
