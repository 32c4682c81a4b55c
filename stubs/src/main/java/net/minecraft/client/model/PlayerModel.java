// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	/** Thin (3 pixel) arms instead of 4 pixel ones. */
	public final boolean slim;

	public PlayerModel(ModelPart root, boolean slim) {
		super(root);
		this.slim = slim;
	}
}
