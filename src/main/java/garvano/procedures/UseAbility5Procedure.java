/*
 * Forwards a non-null entity to RemoveProcedure.execute; null input does nothing.
 */
package garvano.procedures;

import net.minecraft.world.entity.Entity;

public class UseAbility5Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		RemoveProcedure.execute(entity);
	}
}
