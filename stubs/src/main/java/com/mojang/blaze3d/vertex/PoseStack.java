// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** A stack of poses; each pose here is only its scale on x, y and z. */
public class PoseStack {
	private final Deque<float[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new float[] {1, 1, 1});
	}

	public void m_85836_() {
		poses.push(poses.peek().clone());
	}

	public void m_85841_(float x, float y, float z) {
		float[] top = poses.peek();
		top[0] *= x;
		top[1] *= y;
		top[2] *= z;
	}

	public void m_85849_() {
		if (poses.size() == 1)
			throw new IllegalStateException("Pose stack popped more often than pushed");
		poses.pop();
	}

	/** The current scale on x, y and z. */
	public float[] scale() {
		return poses.peek().clone();
	}

	/** 1 when every push has been popped. */
	public int depth() {
		return poses.size();
	}
}
