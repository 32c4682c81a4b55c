/*
 * Advances the transformation counter on each living-entity tick. While both Bracelet and
 * Transformation_Armor are set, it queues a server task that adds 1 to the
 * FARAON_ARMOR_TRANSFORMATION attribute. When the value already equals 108, it clears
 * Transformation_Armor, so later ticks skip the increment. The public two-argument execute runs
 * the same logic without an event.
 */
package garvano.procedures;

import javax.annotation.Nullable;

import garvano.LastFaraonMod;
import garvano.init.LastFaraonModAttributes;
import garvano.network.LastFaraonModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TransformationArmorAnimationProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Forge fires this for every living entity, not only players. Entities without the
		// capability read a fresh PlayerVariables here.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet) {
			if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Transformation_Armor) {
				// The increment is queued with a delay argument of 1, and the lambda reads the
				// attribute when it runs, so it adds to whatever value exists then. Starting from
				// 0, one step per task, 108 tasks reach the value checked below.
				LastFaraonMod.queueServerWork(1, () -> {
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) {
						// The guard is repeated inside the lambda. Since it already requires the
						// attribute, the ternary's 0 fallback cannot be taken here, and the write
						// is the current value plus 1.
						_livEnt1.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
								.m_22100_((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
										? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
										: 0)
										+ 1);
					}
				});
			}
		}
		if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet) {
			if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Transformation_Armor) {
				// The check is exact equality, and with steps of 1 the value passes through 108
				// rather than jumping over it.
				if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
						? _livEnt1.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 108) {
					{
						boolean _setval = false;
						entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Transformation_Armor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
