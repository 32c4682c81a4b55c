// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

/** Takes what a model draws: each cube of a visible part, at the pose stack's scale. */
public interface VertexConsumer {
	void cube(ModelPart part, ModelPart.Cube cube, float scaleX, float scaleY, float scaleZ);
}
