// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** How an entity texture is drawn; here only the texture. */
public final class RenderType {
	private final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	public static RenderType m_110470_(ResourceLocation texture) {
		return new RenderType(texture);
	}

	public ResourceLocation texture() {
		return texture;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RenderType r && r.texture.equals(texture);
	}

	@Override
	public int hashCode() {
		return texture.hashCode();
	}

	@Override
	public String toString() {
		return "entity " + texture;
	}
}
