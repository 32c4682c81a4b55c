/*
 * Tests Shu's and the scarab beetle's attributes, how Shu takes damage, its boss bar and its drop,
 * the timing of Shu's knockback power, and that the player's stage survives a respawn. Of the
 * entities checked, only Shu carries SHU_POWER_RELOAD, which reload reads. The power sets it to
 * 100 when it fires, and queued server work sets it back to 0 after 100 ticks. bossBar reads Shu's
 * private bossInfo field by reflection, so renaming that field breaks these tests.
 */
package garvano.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import garvano.init.LastFaraonModAttributes;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;

import standin.Game;

class ShuEntityTest {
	static double reload(LivingEntity shu) {
		return shu.m_21051_(LastFaraonModAttributes.SHU_POWER_RELOAD.get()).m_22135_();
	}

	static ServerBossEvent bossBar(ShuEntity shu) throws ReflectiveOperationException {
		Field field = ShuEntity.class.getDeclaredField("bossInfo");
		field.setAccessible(true);
		return (ServerBossEvent) field.get(shu);
	}

	@Test
	void shuAndThePlayerHaveTheirAttributes() {
		Game game = Game.start();
		ShuEntity shu = (ShuEntity) game.spawn("shu");
		assertEquals(250, shu.m_21223_());
		assertEquals(250, shu.m_21233_());
		assertEquals(0.3, shu.m_21133_(Attributes.f_22279_));
		assertEquals(3.5, shu.m_21133_(Attributes.f_22284_));
		assertEquals(7, shu.m_21133_(Attributes.f_22281_));
		assertEquals(20, shu.m_21133_(Attributes.f_22277_));
		assertEquals(0, reload(shu));
		assertFalse(game.player.m_21204_().m_22171_(LastFaraonModAttributes.SHU_POWER_RELOAD.get()));

		AttributeInstance stage = game.player.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get());
		assertEquals(0, stage.m_22135_());
		// The stage attribute holds to the range 0 to 108: setting 200 reads back as 108, and
		// setting -3 reads back as 0.
		stage.m_22100_(200);
		assertEquals(108, stage.m_22135_());
		stage.m_22100_(-3);
		assertEquals(0, stage.m_22135_());
	}

	@Test
	void onlyAPlayersHitHurtsShuAndAtZeroItDropsAnIngot() throws ReflectiveOperationException {
		// Each non-player source is refused, leaving health at 250, yet it still fires the power,
		// so reload reads 100. A fresh game for each source stops the reload from carrying over.
		for (String source : List.of("arrow", "fall", "drown")) {
			Game game = Game.start();
			ShuEntity shu = (ShuEntity) game.spawn("shu");
			assertFalse(game.hit("shu", source, 20));
			assertEquals(250, shu.m_21223_());
			assertEquals(100, reload(shu), source + " runs the power");
		}
		Game game = Game.start();
		ShuEntity shu = (ShuEntity) game.spawn("shu");
		// Half of 250 leaves 125. After one tick the boss bar shows 0.5 and lists the player who
		// hit.
		assertTrue(game.hit("shu", "player", 125));
		game.tick(1);
		assertEquals(125, shu.m_21223_());
		assertEquals(0.5f, bossBar(shu).m_142717_());
		assertTrue(bossBar(shu).m_8324_().contains(game.player));

		// A further 200 exceeds the remaining 125, and exactly one ItemEntity, a single strange
		// metal ingot, is left in the level.
		game.hit("shu", "player", 200);
		List<ItemEntity> drops = game.level.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
		assertEquals(1, drops.size());
		assertEquals("1 garvano:strange_metal_ingot", drops.get(0).m_32055_().toString());
	}

	@Test
	void thePowerKnocksThePlayerAwayThenReloadsFor100Ticks() {
		Game game = Game.start();
		ShuEntity shu = (ShuEntity) game.spawn("shu");
		// A 1-point hit fires the power and pushes the player away from Shu. Because Shu stands at
		// larger x, the player's x velocity turns negative.
		game.hit("shu", "player", 1);
		double pushed = game.player.m_20184_().m_7096_();
		assertTrue(pushed < 0, "Shu stands at +x, so the player is pushed to -x");
		assertEquals(100, reload(shu));

		// At 99 ticks the reload still reads 100, so a second hit leaves the velocity exactly as
		// it was. The hundredth tick clears the reload, and a mere touch then fires the power
		// again and pushes further.
		game.tick(99);
		game.hit("shu", "player", 1);
		assertEquals(pushed, game.player.m_20184_().m_7096_());
		game.tick(1);
		assertEquals(0, reload(shu));
		game.touch("shu");
		assertTrue(game.player.m_20184_().m_7096_() < pushed);
		assertEquals(100, reload(shu));
	}

	@Test
	void theScarabBeetleSpawnsWithItsAttributes() {
		Game game = Game.start();
		ScarabBeetleEntity beetle = (ScarabBeetleEntity) game.spawn("scarab_beetle");
		// Max health 6, attack 2 and speed 0.3. Lacking SHU_POWER_RELOAD, the power procedure
		// would do nothing if run for the beetle.
		assertEquals(6, beetle.m_21233_());
		assertEquals(2, beetle.m_21133_(Attributes.f_22281_));
		assertEquals(0.3, beetle.m_21133_(Attributes.f_22279_));
		assertFalse(beetle.m_21204_().m_22171_(LastFaraonModAttributes.SHU_POWER_RELOAD.get()));
	}

	@Test
	void theStageIsCarriedOverWhenThePlayerIsCloned() {
		Game game = Game.start();
		// 42 lies inside 0 to 108, and the respawned player must read back the same value.
		game.player.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22100_(42);
		game.respawn();
		assertEquals(42, game.player.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_());
	}
}
