// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** No hurt or white flash overlay. */
	public static final int f_118083_ = 0;
}
