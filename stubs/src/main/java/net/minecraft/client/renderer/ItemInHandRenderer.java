// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client.renderer;

/** Only a type for the renderer context; nothing calls it. */
public class ItemInHandRenderer {
}
