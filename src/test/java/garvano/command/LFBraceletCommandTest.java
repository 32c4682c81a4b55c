/*
 * Runs the LF_bracelet clear command through Game at different permission levels. An operator at
 * level 4 clears the bracelet and all four stone flags, in both the server and the client copies
 * of the player variables, and puts nothing into the inventory. Level 2 is refused with a
 * CommandSyntaxException. A name that matches no player leaves the player's saved data unchanged.
 */
package garvano.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import garvano.network.LastFaraonModVariables;
import garvano.network.LastFaraonModVariables.PlayerVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

import standin.Game;

class LFBraceletCommandTest {
	/**
	 * Gives null rather than throwing when the player lacks the capability.
	 */
	static PlayerVariables vars(Player player) {
		return player.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void anOperatorClearsTheBraceletAndStonesGivingNothingBack() throws CommandSyntaxException {
		Game game = Game.start();
		game.use("bracelet");
		game.use("air_stone");
		game.use("fire_stone");
		// 0 is the command result both here and for a name that matches nobody.
		assertEquals(0, game.command("LF_bracelet Dev clear", 4));
		for (PlayerVariables v : new PlayerVariables[] {vars(game.player), vars(game.clientPlayer)})
			assertFalse(v.Bracelet || v.Stone_Air || v.Stone_Fire || v.Stone_Eye_Ra || v.Stone_Water);
		assertTrue(game.player.m_150109_().f_35974_.stream().allMatch(s -> s.m_41619_()));
	}

	@Test
	void aLowSourceIsRefusedAndAnUnknownNameChangesNothing() throws CommandSyntaxException {
		Game game = Game.start();
		game.use("bracelet");
		assertThrows(CommandSyntaxException.class, () -> game.command("LF_bracelet Dev clear", 2));
		assertTrue(vars(game.player).Bracelet);
		// The player's data is written into a fresh tag and compared as text before and after, so
		// any change at all is caught.
		String before = game.player.m_20240_(new CompoundTag()).toString();
		assertEquals(0, game.command("LF_bracelet Nobody clear", 4));
		assertEquals(before, game.player.m_20240_(new CompoundTag()).toString());
	}
}
