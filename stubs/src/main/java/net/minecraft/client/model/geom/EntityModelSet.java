// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

/** The registered layer definitions; each bake makes a new part tree. */
public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();

	public void register(ModelLayerLocation location, LayerDefinition layer) {
		layers.put(location, layer);
	}

	public ModelPart bakeLayer(ModelLayerLocation location) {
		LayerDefinition layer = layers.get(location);
		if (layer == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return layer.bakeRoot();
	}
}
