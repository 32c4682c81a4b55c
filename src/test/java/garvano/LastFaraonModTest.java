/*
 * JUnit checks that the mod's registrations come up with the game. The strange metal block is
 * registered under garvano:strange_metal_block with its expected sound, hardness, resistance and
 * tool rule. Work queued through queueServerWork runs exactly once, on the tick its delay ends.
 */
package garvano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import garvano.block.StrangeMetalBlockBlock;
import garvano.init.LastFaraonModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import standin.Game;

class LastFaraonModTest {
	@Test
	void theModLoadsWithTheStrangeMetalBlock() {
		Game game = Game.start();
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("garvano", "strange_metal_block"));
		assertInstanceOf(StrangeMetalBlockBlock.class, block);
		assertSame(LastFaraonModBlocks.STRANGE_METAL_BLOCK.get(), block);
		assertEquals("metal", block.properties.soundType.name());
		assertEquals(2f, block.properties.destroyTime);
		assertEquals(13f, block.properties.explosionResistance);
		assertTrue(block.properties.requiresCorrectToolForDrops);
		// The block's default state, asked at BlockPos.ZERO in the game's level, must report 15.
		assertEquals(15, block.m_7753_(block.m_49966_(), game.level, BlockPos.ZERO));
	}

	@Test
	void queuedServerWorkRunsOnceAfterItsTicks() {
		Game game = Game.start();
		List<String> ran = new ArrayList<>();
		LastFaraonMod.queueServerWork(3, () -> ran.add("work"));
		// After 2 of the 3 ticks nothing has run yet. The third tick runs the work, and 5 more
		// ticks show that it does not repeat.
		game.tick(2);
		assertEquals(List.of(), ran);
		game.tick(1);
		assertEquals(List.of("work"), ran);
		game.tick(5);
		assertEquals(List.of("work"), ran);
	}
}
