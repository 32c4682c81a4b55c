/*
 * Forwards a non-null entity, with its world, to UseTransformationArmorProcedure.
 */
package garvano.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class UseAbility1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		UseTransformationArmorProcedure.execute(world, entity);
	}
}
