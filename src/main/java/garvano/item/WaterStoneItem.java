/*
 * Item for the water stone; using it lets BraceletItem.store test and set the Stone_Water flag.
 */
package garvano.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The water stone, stored on the player under Stone_Water as the bracelet is.
 */
public class WaterStoneItem extends Item {
	public WaterStoneItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The flag is read before it is written, so using a water stone after Stone_Water is
		// already true takes nothing from the hand.
		return BraceletItem.store(world, entity, hand, variables -> variables.Stone_Water, variables -> variables.Stone_Water = true);
	}
}
