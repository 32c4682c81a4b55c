/*
 * Steps a player's armor transformation down while both the Bracelet and Detransformation_Armor
 * flags hold. On the end phase of each player tick, it resets every registered Pehkui scale type
 * for the player and queues work that lowers the transformation attribute by one a tick later. In
 * the same tick it clears Detransformation_Armor and syncs it once the attribute reads exactly 0.
 * The queued decrement and the zero check read the attribute at different times, so their order
 * matters.
 */
package garvano.procedures;

import javax.annotation.Nullable;

import garvano.LastFaraonMod;
import garvano.init.LastFaraonModAttributes;
import garvano.network.LastFaraonModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import virtuoel.pehkui.api.ScaleRegistries;
import virtuoel.pehkui.api.ScaleType;

@Mod.EventBusSubscriber
public class DetransformationArmorAnimationProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in a start and an end phase; filtering to END runs the logic once per
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Public overload that runs the same logic with no event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both flags must hold; when the capability is absent, a default PlayerVariables instance
		// is read instead.
		if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet == true
				&& (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Detransformation_Armor == true) {
			// Runs on every tick the flags hold, so any scale applied to the player is reset again
			// each tick until the flag is cleared.
			for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
				type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
				type.getScaleData(entity).resetScale();
			}
			// One tick later, lower the transformation stage by one
			LastFaraonMod.queueServerWork(1, () -> {
				// The value is read when the queued work runs, not when it is queued; for example,
				// a value of 2 becomes 1 one tick after this call.
				if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))) {
					AttributeInstance _livEntGetAttr6 = (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
							? _livEnt4.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							: null;
					// The new value is the current value minus one, or 0.0 minus one if the
					// attribute cannot be read.
					if (_livEntGetAttr6 != null)
						_livEntGetAttr6.m_22100_(((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
								? _livEnt8.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
								: 0.0) - 1);
				}
			});
		}
		// This check runs in the same tick after the work was queued, so the attribute it reads
		// has not yet been lowered.
		if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet == true
				&& (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Detransformation_Armor == true) {
			// Only an exact 0 ends the process; any other value leaves the flag set, so the next
			// tick queues another decrement.
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt2.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0.0) == 0) {
				{
					boolean _setval = (false);
					// Does nothing when the capability is absent; otherwise it clears the flag and
					// syncs the player's variables so the change is propagated.
					entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Detransformation_Armor = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
