// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AbstractArrow extends Entity {
	private final Entity owner;

	public AbstractArrow(EntityType<? extends AbstractArrow> type, Level level, Entity owner) {
		super(type, level);
		this.owner = owner;
	}
}
