// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
}
