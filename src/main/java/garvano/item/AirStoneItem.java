/*
 * Item for the air stone; using it hands the work to BraceletItem.store with the Stone_Air flag.
 */
package garvano.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The air stone, stored on the player under Stone_Air as the bracelet is.
 */
public class AirStoneItem extends Item {
	public AirStoneItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The first lambda reads the flag and the second sets it. store tests the first before
		// running the second, so once Stone_Air is true a further stone stays in hand.
		return BraceletItem.store(world, entity, hand, variables -> variables.Stone_Air, variables -> variables.Stone_Air = true);
	}
}
