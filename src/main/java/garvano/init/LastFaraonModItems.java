/*
 * Declares every garvano item in one deferred registry. Seven items are built by their own
 * classes. An eighth is a BlockItem for STRANGE_METAL_BLOCK, made by the block helper.
 */
package garvano.init;

import garvano.item.AirStoneItem;
import garvano.item.BraceletItem;
import garvano.item.EyeRaStoneItem;
import garvano.item.FireStoneItem;
import garvano.item.ItemScarabBeetleItem;
import garvano.item.StrangeMetalIngotItem;
import garvano.item.WaterStoneItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LastFaraonModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "garvano");
	public static final RegistryObject<Item> BRACELET = REGISTRY.register("bracelet", () -> new BraceletItem());
	public static final RegistryObject<Item> EYE_RA_STONE = REGISTRY.register("eye_ra_stone", () -> new EyeRaStoneItem());
	public static final RegistryObject<Item> FIRE_STONE = REGISTRY.register("fire_stone", () -> new FireStoneItem());
	public static final RegistryObject<Item> AIR_STONE = REGISTRY.register("air_stone", () -> new AirStoneItem());
	public static final RegistryObject<Item> WATER_STONE = REGISTRY.register("water_stone", () -> new WaterStoneItem());
	public static final RegistryObject<Item> STRANGE_METAL_INGOT = REGISTRY.register("strange_metal_ingot", () -> new StrangeMetalIngotItem());
	/**
	 * Reading LastFaraonModBlocks.STRANGE_METAL_BLOCK here initializes that class first, so the
	 * block's registry object exists before this item is declared.
	 */
	public static final RegistryObject<Item> STRANGE_METAL_BLOCK = block(LastFaraonModBlocks.STRANGE_METAL_BLOCK);
	public static final RegistryObject<Item> ITEM_SCARAB_BEETLE = REGISTRY.register("item_scarab_beetle", () -> new ItemScarabBeetleItem());

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The item's name comes from the block's id, so item and block share it. block.get() sits
		// inside the supplier because the block resolves only after block registration has run.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

}
