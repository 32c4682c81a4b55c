/*
 * Returns the bracelet and stones to the entity, but only when the FARAON_ARMOR_TRANSFORMATION
 * attribute reads 0. Each of five capability flags (Bracelet, Stone_Eye_Ra, Stone_Fire, Stone_Air,
 * Stone_Water) is tested on its own. A flag that is true is cleared and synced, and a Player also
 * gets one matching item back. Any mix of flags is refunded in a single call.
 */
package garvano.procedures;

import garvano.init.LastFaraonModAttributes;
import garvano.init.LastFaraonModItems;
import garvano.network.LastFaraonModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class RemoveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The ternary yields 0 for entities that are not LivingEntity or that lack the attribute,
		// so those also pass this gate. Any nonzero value, such as 108, skips every refund.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
				? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
				: 0) == 0) {
			// Reads go through orElse(new PlayerVariables()), so an entity without the capability
			// reads the fields of a fresh instance instead of failing.
			if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet) {
				{
					boolean _setval = false;
					// ifPresent writes only where the capability exists, and syncPlayerVariables
					// runs right after each write. The flag is cleared before the item is given,
					// so a repeated call finds it false and gives nothing more.
					entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Bracelet = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A non-player living entity loses the flag but gets no item.
				if (entity instanceof Player _player) {
					// A one-item stack is built, and Forge's giveItemToPlayer puts it in the
					// inventory or drops it at the player when there is no room.
					ItemStack _setstack = new ItemStack(LastFaraonModItems.BRACELET.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Same clear-then-give steps for Stone_Eye_Ra, returning one EYE_RA_STONE.
			if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Stone_Eye_Ra) {
				{
					boolean _setval = false;
					entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Stone_Eye_Ra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(LastFaraonModItems.EYE_RA_STONE.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Same steps for Stone_Fire, returning one FIRE_STONE.
			if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Stone_Fire) {
				{
					boolean _setval = false;
					entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Stone_Fire = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(LastFaraonModItems.FIRE_STONE.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Same steps for Stone_Air, returning one AIR_STONE.
			if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Stone_Air) {
				{
					boolean _setval = false;
					entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Stone_Air = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(LastFaraonModItems.AIR_STONE.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Same steps for Stone_Water, returning one WATER_STONE.
			if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Stone_Water) {
				{
					boolean _setval = false;
					entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Stone_Water = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(LastFaraonModItems.WATER_STONE.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
