/*
 * Checks how the mod's two entities are rendered on the client and how Shu's model animates a
 * walk. The first test spawns Shu and the scarab beetle and takes a renderer for each from the
 * game client. It then renders a frame to see which single texture each entity draws and that the
 * texture exists among the resources. It also counts Shu's drawn cubes. The second test poses a
 * freshly baked ModelShu directly, with no entity, and compares the limb rotations.
 */
package garvano.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import garvano.client.model.ModelShu;
import garvano.client.renderer.ScarabBeetleRenderer;
import garvano.client.renderer.ShuRenderer;
import garvano.entity.ShuEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

import standin.Frame;
import standin.Game;

class EntityRenderersTest {
	@Test
	void shuAndTheBeetleAreDrawnWithTheirBakedModelsAndTextures() {
		Game game = Game.start();
		ShuEntity shu = (ShuEntity) game.spawn("shu");
		game.spawn("scarab_beetle");
		ShuRenderer shuRenderer = (ShuRenderer) Minecraft.m_91087_().m_91290_().m_114382_(shu);
		assertInstanceOf(ModelShu.class, shuRenderer.m_7200_());
		assertInstanceOf(ScarabBeetleRenderer.class, Minecraft.m_91087_().m_91290_().m_114382_(game.entity("scarab_beetle")));

		// The frame is keyed by entity id, and each expected list holds exactly one texture.
		var frame = Frame.frame();
		assertEquals(List.of(new ResourceLocation("garvano:textures/entities/texture_shu.png")), frame.get("garvano:shu"));
		assertEquals(List.of(new ResourceLocation("garvano:textures/entities/texture_scarab_beetle.png")), frame.get("garvano:scarab_beetle"));
		for (List<ResourceLocation> textures : List.of(frame.get("garvano:shu"), frame.get("garvano:scarab_beetle"))) {
			ResourceLocation texture = textures.get(0);
			// Builds a classpath path such as /assets/garvano/textures/entities/texture_shu.png,
			// so a texture named in code but absent from the resources fails here.
			assertNotNull(getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()), texture + " is among the resources");
		}
		// 35 is the cube count of Shu's first draw in the last frame; adding or removing model
		// cubes changes it.
		assertEquals(35, Frame.lastFrame().get("garvano:shu").draws.get(0).cubes.size());
	}

	@Test
	void shuWalksWithItsLimbsSwingingOppositeEachOther() {
		ModelShu<ShuEntity> model = new ModelShu<>(ModelShu.createBodyLayer().bakeRoot());
		// A null entity is passed, so the pose must not read the entity. With a third argument of
		// 0.8, each right limb exactly mirrors its left. With 0 in that place, all four limbs come
		// back to rest.
		model.m_6973_(null, 0.5f, 0.8f, 0, 0, 0);
		assertNotEquals(0, model.LeftLeg.f_104203_);
		assertEquals(-model.LeftLeg.f_104203_, model.RightLeg.f_104203_, 1e-6);
		assertNotEquals(0, model.LeftArm.f_104203_);
		assertEquals(-model.LeftArm.f_104203_, model.RightArm.f_104203_, 1e-6);

		model.m_6973_(null, 0.5f, 0, 0, 0, 0);
		for (ModelPart limb : List.of(model.LeftLeg, model.RightLeg, model.LeftArm, model.RightArm))
			assertEquals(0, Math.abs(limb.f_104203_));
	}
}
