// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client.model.geom;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/** A baked part: its pose, its cubes and its named children. */
public final class ModelPart {
	/** One box: texture offset, corner, size, growth on each side and whether its texture is mirrored. */
	public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth, float grow, boolean mirror) {
	}

	public float x, y, z;
	public float f_104203_, f_104204_, zRot;
	public boolean visible = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = List.copyOf(cubes);
		this.children = Collections.unmodifiableMap(new LinkedHashMap<>(children));
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void m_104315_(ModelPart from) {
		this.x = from.x;
		this.y = from.y;
		this.z = from.z;
		this.f_104203_ = from.f_104203_;
		this.f_104204_ = from.f_104204_;
		this.zRot = from.zRot;
	}

	public void m_104301_(PoseStack pose, VertexConsumer consumer, int light, int overlay) {
		m_104306_(pose, consumer, light, overlay, 1, 1, 1, 1);
	}

	/** When visible, hands each of its cubes to the consumer, then draws its children. */
	public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!visible)
			return;
		float[] scale = pose.scale();
		for (Cube cube : cubes)
			consumer.cube(this, cube, scale[0], scale[1], scale[2]);
		for (ModelPart child : children.values())
			child.m_104306_(pose, consumer, light, overlay, red, green, blue, alpha);
	}
}
