// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
	/** How far through an attack swing the entity is, 0 when not attacking. */
	public float f_102608_;

	public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
