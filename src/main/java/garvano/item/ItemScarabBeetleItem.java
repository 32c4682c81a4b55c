/*
 * A plain item with no behaviour beyond the base Item class.
 */
package garvano.item;

import net.minecraft.world.item.Item;

public class ItemScarabBeetleItem extends Item {
	public ItemScarabBeetleItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
