package garvano.item;

import java.util.function.Consumer;
import java.util.function.Predicate;

import garvano.network.LastFaraonModVariables;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Stored on the player: using it sets the Bracelet flag and takes it from the hand. The four stones
 * are stored the same way, each under its own flag.
 */
public class BraceletItem extends Item {
	public BraceletItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		return store(world, entity, hand, variables -> variables.Bracelet, variables -> variables.Bracelet = true);
	}

	/**
	 * While the flag is not set, the server sets it, syncs the variables and takes one item from the
	 * hand; while it is set, nothing happens.
	 */
	static InteractionResultHolder<ItemStack> store(Level world, Player entity, InteractionHand hand, Predicate<LastFaraonModVariables.PlayerVariables> flag,
			Consumer<LastFaraonModVariables.PlayerVariables> setFlag) {
		ItemStack itemstack = entity.m_21120_(hand);
		LastFaraonModVariables.PlayerVariables variables = entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables());
		if (flag.test(variables))
			return InteractionResultHolder.m_19098_(itemstack);
		if (!world.m_5776_()) {
			setFlag.accept(variables);
			variables.syncPlayerVariables(entity);
			itemstack.m_41774_(1);
		}
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}
}
