/*
 * Checks that using the bracelet or a stone moves it from the hand into the player variables and
 * that the change reaches the client copy. Also checks that the variables persist across a save
 * and load and across a respawn.
 */
package garvano.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import garvano.network.LastFaraonModVariables;
import garvano.network.LastFaraonModVariables.PlayerVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;

import standin.Game;

class BraceletItemTest {
	static PlayerVariables vars(Player player) {
		return player.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void theBraceletAndAStoneArePutOnAndReachTheClient() {
		Game game = Game.start();
		game.use("bracelet");
		assertTrue(vars(game.player).Bracelet);
		assertTrue(vars(game.clientPlayer).Bracelet);
		// The used item is consumed, leaving the held stack empty.
		assertTrue(game.player.m_150109_().m_36056_().m_41619_());
		game.use("water_stone");
		assertTrue(vars(game.player).Stone_Water);
		assertTrue(vars(game.clientPlayer).Stone_Water);
		// Only the used stone's flag changes; the other stones stay false.
		assertFalse(vars(game.player).Stone_Fire);
		assertTrue(game.player.m_150109_().m_36056_().m_41619_());

		// A second bracelet is refused with PASS. It stays in the hand, and the worn flag remains
		// set.
		assertEquals(InteractionResult.PASS, game.use("bracelet").m_19089_());
		assertTrue(vars(game.player).Bracelet);
		assertEquals("1 garvano:bracelet", game.player.m_150109_().m_36056_().toString());
	}

	@Test
	void theVariablesSurviveASaveAndLoadAndARespawn() {
		Game game = Game.start();
		game.use("bracelet");
		game.use("eye_ra_stone");
		// A fresh player is loaded from the first player's saved data, so the flags must come back
		// through the saved data rather than through the live object.
		ServerPlayer loaded = new ServerPlayer(game.level, "Dev", 4);
		loaded.m_20258_(game.player.m_20240_(new CompoundTag()));
		assertTrue(vars(loaded).Bracelet);
		assertTrue(vars(loaded).Stone_Eye_Ra);
		assertFalse(vars(loaded).Stone_Air);

		// After the respawn, both the server and the client copies keep the flags.
		game.respawn();
		assertTrue(vars(game.player).Bracelet);
		assertTrue(vars(game.player).Stone_Eye_Ra);
		assertTrue(vars(game.clientPlayer).Stone_Eye_Ra);
	}
}
