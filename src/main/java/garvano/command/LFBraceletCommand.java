/*
 * Adds the command LF_bracelet <entity> clear to the dispatcher each time Forge raises
 * RegisterCommandsEvent. Running it hands the whole command context to ClearBraceletProcedure and
 * then returns 0.
 */
package garvano.command;

import garvano.procedures.ClearBraceletProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LFBraceletCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("LF_bracelet")
						.requires(s -> s.m_6761_(3)).then(Commands.m_82129_("entity", EntityArgument.m_91460_())
								.then(Commands.m_82127_("clear").executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									Direction direction = Direction.DOWN;
									// A source without an entity, in a ServerLevel, gets a fake
									// player in its place, so direction can still be read.
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									if (entity != null)
										direction = entity.m_6350_();
									// The procedure gets the context itself rather than the locals
									// above, so anything it needs, such as the entity argument,
									// must come from the context.
									ClearBraceletProcedure.execute(arguments);
									return 0;
								}))));
	}
}
