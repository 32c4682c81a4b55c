package garvano.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import garvano.network.LastFaraonModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

/**
 * Clears the bracelet and the four stones of the entity named by the "entity" argument, without
 * giving anything back. When the argument names no entity, nothing changes.
 */
public class ClearBraceletProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		Entity entity;
		try {
			entity = EntityArgument.m_91452_(arguments, "entity");
		} catch (CommandSyntaxException e) {
			return;
		}
		entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Bracelet = false;
			capability.Stone_Eye_Ra = false;
			capability.Stone_Fire = false;
			capability.Stone_Air = false;
			capability.Stone_Water = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
