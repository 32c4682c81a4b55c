// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/** Names one baked layer: a model and its layer ("main"). */
public record ModelLayerLocation(ResourceLocation model, String layer) {
	@Override
	public String toString() {
		return model + "#" + layer;
	}
}
