/*
 * Starts or ends the transformation for a player whose Bracelet flag is set, choosing by the
 * FARAON_ARMOR_TRANSFORMATION value. At 0 it sets Transformation_Armor and plays "armor_activate";
 * at 108 it sets Detransformation_Armor and plays "armor_deactivate"; any other value does
 * nothing. Setting Transformation_Armor lets TransformationArmorAnimationProcedure raise the value
 * each tick toward 108. The animation is applied locally when world.m_5776_() is true; otherwise,
 * on a ServerLevel, it is sent as a message over each connection that passes the checks.
 */
package garvano.procedures;

import java.util.List;

import garvano.LastFaraonMod;
import garvano.init.LastFaraonModAttributes;
import garvano.network.LastFaraonModVariables;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class UseTransformationArmorProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only players continue, which also keeps the later (Player) casts valid.
		if (entity instanceof Player) {
			if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet) {
				// A value of 0, or a missing attribute through the ternary's fallback, starts
				// activation.
				if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
						? _livEnt1.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 0) {
					{
						boolean _setval = true;
						entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Transformation_Armor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// This condition and the next one are mutually exclusive, so a call either
					// animates locally or sends messages, never both.
					if (world.m_5776_())
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "armor_activate", false);
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
						// Broadcast the animation to every connected client
						List<? extends Connection> cs = _level.m_7654_().m_129919_().m_184193_();
						// The loop over the connection list runs while holding that list's lock.
						synchronized (cs) {
							for (Connection conn : cs) {
								// A message goes only to connections where m_129537_() is false
								// and m_129536_() is true. It carries the animation name, the
								// entity's m_19879_() value and false.
								if (!conn.m_129537_() && conn.m_129536_()) {
									LastFaraonMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.LastFaraonModAnimationMessage(Component.m_237113_("armor_activate"), entity.m_19879_(), false),
											conn, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
			if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet) {
				// The value is read again here, but the activation block changes only a capability
				// flag, so 0 and 108 stay exclusive and one call makes at most one transition.
				if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
						? _livEnt1.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 108) {
					{
						boolean _setval = true;
						entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Detransformation_Armor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world.m_5776_())
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "armor_deactivate", false);
					// Same broadcast as above, with the name "armor_deactivate".
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
						// Broadcast the animation to every connected client
						List<? extends Connection> cs = _level.m_7654_().m_129919_().m_184193_();
						synchronized (cs) {
							for (Connection conn : cs) {
								if (!conn.m_129537_() && conn.m_129536_()) {
									LastFaraonMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.LastFaraonModAnimationMessage(Component.m_237113_("armor_deactivate"), entity.m_19879_(), false),
											conn, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
		}
	}
}
