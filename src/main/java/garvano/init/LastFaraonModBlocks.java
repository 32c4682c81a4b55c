package garvano.init;

import garvano.block.StrangeMetalBlockBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block registry for the garvano namespace. The matching item is registered through
 * LastFaraonModItems.block.
 */
public class LastFaraonModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"garvano");

	public static final RegistryObject<Block> STRANGE_METAL_BLOCK = REGISTRY.register("strange_metal_block",
			() -> new StrangeMetalBlockBlock());

}
