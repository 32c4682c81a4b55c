// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.world.entity.ai.goal;

/** A goal is held by its selector; the stand-in has no pathfinding, so none of them moves. */
public abstract class Goal {
}
