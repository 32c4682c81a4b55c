/*
 * Item for the fire stone; using it passes the Stone_Fire flag to the shared BraceletItem.store
 * logic.
 */
package garvano.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The fire stone, stored on the player under Stone_Fire as the bracelet is.
 */
public class FireStoneItem extends Item {
	public FireStoneItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// store reads Stone_Fire through the first lambda and only sets it through the second
		// while it is still false, so only one fire stone is ever taken.
		return BraceletItem.store(world, entity, hand, variables -> variables.Stone_Fire, variables -> variables.Stone_Fire = true);
	}
}
