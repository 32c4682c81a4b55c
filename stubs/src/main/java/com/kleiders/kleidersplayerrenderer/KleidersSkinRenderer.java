// Plain stand-in for the Kleiders player renderer, written from the mod's calls, not the maker's code.
package com.kleiders.kleidersplayerrenderer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * A player renderer with a given skin texture. Its m_7392_ is the player renderer's: it poses its
 * model for the player, draws it with the texture, and posts RenderLivingEvent.Pre and .Post with
 * itself as the renderer.
 */
public class KleidersSkinRenderer extends PlayerRenderer implements KleidersIgnoreCancel {
	private final ResourceLocation texture;

	public KleidersSkinRenderer(EntityRendererProvider.Context context, boolean slim, ResourceLocation texture) {
		super(context, slim);
		this.texture = texture;
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return texture;
	}

	/** Drops the extra layers (armour, held items); the stand-in draws none. */
	public void clearLayers() {
	}

	/** Hides one piece: 0 head, 1 body, 2 right arm, 3 left arm, 4 right leg, 5 left leg. */
	public static void hidePlayerModelPiece(PlayerModel<?> model, int piece) {
		if (piece < 0 || piece > 5)
			throw new IllegalArgumentException("No player model piece " + piece);
		PlayerRenderer.parts(model)[piece].visible = false;
	}
}
