/*
 * Renders frames at chosen transformation stages and checks which garvano textures the armour and
 * stone overlays draw in each of three passes: third person, left arm and right arm. A stage s
 * from 2 to 107 draws faraon_armor_(s-1).png, so stage 2 draws faraon_armor_1.png and stage 107
 * draws faraon_armor_106.png. Stages 0, 1 and 108 draw no armour. Stones draw their plain texture
 * at stage 0 and their glow texture above it. The last test calls each overlay entry point with
 * only an entity and expects none of them to throw.
 */
package garvano.procedures;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import garvano.init.LastFaraonModAttributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import standin.Frame;
import standin.Game;

class OverlayProceduresTest {
	/**
	 * These pass names are the keys of the frame map, and draw reports them in this order.
	 */
	static final List<String> PASSES = List.of("third person", "left arm", "right arm");

	/** The garvano textures drawn in each pass of a frame, each once, in order. */
	static Map<String, List<String>> draw(Game game, int stage) {
		// The stage is set on the client player, whose frame is the one rendered.
		game.clientPlayer.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22100_(stage);
		Map<String, List<ResourceLocation>> frame = Frame.frame();
		Map<String, List<String>> drawn = new java.util.LinkedHashMap<>();
		for (String pass : PASSES)
			drawn.put(pass, frame.get(pass).stream().filter(t -> t.m_135827_().equals("garvano")).map(t -> t.m_135815_().replace("textures/entities/", "")).distinct().toList());
		return drawn;
	}

	@Test
	void eachStageFrom2To107DrawsItsArmourInThirdPersonAndOnEachArm() {
		Game game = Game.start();
		game.use("bracelet");
		List<String> wrong = new ArrayList<>();
		// All 109 stages run in one game. Failures are collected rather than stopping at the
		// first, so one run lists every wrong stage and pass.
		for (int stage = 0; stage <= 108; stage++) {
			List<String> expected = stage >= 2 && stage <= 107 ? List.of("faraon_armor_" + (stage - 1) + ".png") : List.of();
			Map<String, List<String>> drawn = draw(game, stage);
			for (String pass : PASSES)
				if (!drawn.get(pass).equals(expected))
					wrong.add("stage " + stage + ", " + pass + ": " + drawn.get(pass));
		}
		assertEquals(List.of(), wrong);
	}

	@Test
	void aPlayerWithoutTheBraceletGetsNoArmour() {
		Game game = Game.start();
		// At stage 50, which lies inside the armour range, no bracelet means nothing is drawn in
		// any pass.
		for (String pass : PASSES)
			assertEquals(List.of(), draw(game, 50).get(pass));
	}

	@Test
	void eachStoneDrawsItsPlainTextureAtStage0AndItsGlowAbove() {
		List<String> stones = List.of("eye_ra_stone", "fire_stone", "air_stone", "water_stone");
		for (String stone : stones) {
			// A fresh game for each stone means only that stone is worn; no bracelet is used
			// first.
			Game game = Game.start();
			game.use(stone);
			for (String pass : PASSES) {
				assertEquals(List.of(stone + ".png"), draw(game, 0).get(pass), stone + ", " + pass);
				// Stage 1 already switches to the glow texture, although the armour starts only at
				// 2.
				assertEquals(List.of(stone + "_glow.png"), draw(game, 1).get(pass), stone + ", " + pass);
			}
		}
	}

	@Test
	void theEntryPointsWithoutAnEventReturnWithoutThrowing() {
		Game game = Game.start();
		game.use("bracelet");
		game.use("fire_stone");
		List<Consumer<Entity>> overlays = List.of(BraceletStonesProcedure::execute, FaraonArmorTransformationAnimationProcedure::execute, FaraonArmorTransformation3Procedure::execute,
				FaraonArmorTransformation4Procedure::execute, FaraonArmorTransformation5Procedure::execute, FaraonArmorTransformation6Procedure::execute, FaraonArmorTransformation7Procedure::execute,
				FaraonArmorTransformation9Procedure::execute, FaraonArmorTransformation10Procedure::execute, FaraonArmorTransformation11Procedure::execute,
				FaraonArmorTransformationAnimationArmProcedure::execute, FaraonArmorTransformationArms2Procedure::execute, FaraonArmorTransformationArms3Procedure::execute,
				FaraonArmorTransformationArms4Procedure::execute, FaraonArmorTransformationArms5Procedure::execute, FaraonArmorTransformationArms6Procedure::execute,
				FaraonArmorTransformationArms7Procedure::execute, FaraonArmorTransformationArms8Procedure::execute, FaraonArmorTransformationArms9Procedure::execute,
				FaraonArmorTransformationArms10Procedure::execute, FaraonArmorTransformationArms11Procedure::execute);
		// 50 lies inside the armour range, so each overlay has a stage texture to choose.
		game.clientPlayer.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22100_(50);
		for (Consumer<Entity> overlay : overlays)
			assertDoesNotThrow(() -> overlay.accept(game.clientPlayer));
	}
}
