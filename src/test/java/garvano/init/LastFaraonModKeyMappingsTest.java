/*
 * Presses the mod's keys through Game and checks the armour transformation they drive. With the
 * bracelet worn, X at stage 0 starts a transformation that raises FARAON_ARMOR_TRANSFORMATION by
 * one per tick up to 108. X at 108 starts a detransformation that lowers it to 0 and resets every
 * Pehkui scale to 1. Each sets a flag and an animation name that the client sees. N gives the
 * bracelet and stones back as items only at stage 0, and C, V and B change nothing.
 */
package garvano.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import garvano.network.LastFaraonModVariables;
import garvano.network.LastFaraonModVariables.PlayerVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import standin.Game;
import virtuoel.pehkui.api.ScaleRegistries;
import virtuoel.pehkui.api.ScaleType;

class LastFaraonModKeyMappingsTest {
	static PlayerVariables vars(Player player) {
		return player.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static double stage(Player player) {
		return player.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_();
	}

	/**
	 * Reads the name that SetupAnimationsProcedure stores on the client player.
	 */
	static String animation(Player player) {
		return player.getPersistentData().m_128461_("PlayerCurrentAnimation");
	}

	/**
	 * Lists only the non-empty stacks, as strings such as 1 garvano:bracelet, in inventory order.
	 */
	static List<String> inventory(Game game) {
		return game.player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).map(ItemStack::toString).toList();
	}

	@Test
	void xTransformsOneStageATickUpTo108() {
		Game game = Game.start();
		game.use("bracelet");
		// The flag and the animation name appear at once, before any tick; the stage only moves on
		// the next tick.
		game.key('X');
		assertTrue(vars(game.player).Transformation_Armor);
		assertTrue(vars(game.clientPlayer).Transformation_Armor);
		assertEquals("armor_activate", animation(game.clientPlayer));
		game.tick(1);
		assertEquals(1, stage(game.player));
		assertEquals(1, stage(game.clientPlayer));
		// One tick plus 107 ticks reach 108. The 109th tick leaves the stage at 108 and clears the
		// flag on both sides, so 108 is both the cap and the end signal.
		game.tick(107);
		assertEquals(108, stage(game.player));
		game.tick(1);
		assertEquals(108, stage(game.player));
		assertFalse(vars(game.player).Transformation_Armor);
		assertFalse(vars(game.clientPlayer).Transformation_Armor);
	}

	@Test
	void xAt108DetransformsDownTo0AndResetsTheScales() {
		Game game = Game.start();
		game.use("bracelet");
		// The stage is set to 108 and a tick is run, so the player is fully transformed before X.
		// The scales are set to 2 so that the reset can be seen.
		game.player.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22100_(108);
		game.tick(1);
		for (ScaleType type : ScaleRegistries.SCALE_TYPES.values())
			type.getScaleData(game.player).setScale(2);
		game.key('X');
		assertTrue(vars(game.player).Detransformation_Armor);
		assertFalse(vars(game.player).Transformation_Armor);
		assertEquals("armor_deactivate", animation(game.clientPlayer));
		// One tick lowers 108 to 107 and puts every scale back to 1. After 107 more ticks the
		// stage reaches 0 with the flag still set, and the flag clears one tick later.
		game.tick(1);
		assertEquals(107, stage(game.player));
		for (ScaleType type : ScaleRegistries.SCALE_TYPES.values())
			assertEquals(1, type.getScaleData(game.player).getScale());
		game.tick(107);
		assertEquals(0, stage(game.player));
		assertTrue(vars(game.player).Detransformation_Armor);
		game.tick(1);
		assertFalse(vars(game.player).Detransformation_Armor);
		assertFalse(vars(game.clientPlayer).Detransformation_Armor);
	}

	@Test
	void xWithoutTheBraceletDoesNothing() {
		Game game = Game.start();
		// Without the bracelet, X sets no flag, moves no stage and sends no animation.
		game.key('X');
		game.tick(5);
		assertFalse(vars(game.player).Transformation_Armor);
		assertEquals(0, stage(game.player));
		assertEquals("", animation(game.clientPlayer));
	}

	@Test
	void nGivesTheStoredItemsBackOnlyAtStage0() {
		Game game = Game.start();
		game.use("bracelet");
		game.use("fire_stone");
		game.use("air_stone");
		// At stage 5, N returns nothing and the bracelet stays worn. Back at 0, N gives the
		// bracelet and the two stones, in that order, and clears the flags.
		game.player.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22100_(5);
		game.tick(1);
		game.key('N');
		assertTrue(vars(game.player).Bracelet);
		assertEquals(List.of(), inventory(game));

		game.player.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22100_(0);
		game.tick(1);
		game.key('N');
		assertEquals(List.of("1 garvano:bracelet", "1 garvano:fire_stone", "1 garvano:air_stone"), inventory(game));
		PlayerVariables server = vars(game.player), client = vars(game.clientPlayer);
		assertFalse(server.Bracelet || server.Stone_Fire || server.Stone_Air || server.Stone_Eye_Ra || server.Stone_Water);
		assertFalse(client.Bracelet || client.Stone_Fire || client.Stone_Air);
	}

	@Test
	void cVAndBReachTheServerAndChangeNothing() {
		Game game = Game.start();
		game.use("bracelet");
		// The whole serialized player data is compared, so any change made by C, V or B fails the
		// test.
		String before = game.player.m_20240_(new CompoundTag()).toString();
		game.key('C');
		game.key('V');
		game.key('B');
		game.tick(1);
		assertEquals(before, game.player.m_20240_(new CompoundTag()).toString());
		assertEquals(0, stage(game.player));
	}
}
