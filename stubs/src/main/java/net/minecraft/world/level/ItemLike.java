// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}
