// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.world.entity;

public enum HumanoidArm {
	LEFT, RIGHT
}
