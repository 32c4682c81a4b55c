/*
 * Draws the Shu entity with the baked ModelShu layer and a single texture.
 */
package garvano.client.renderer;

import garvano.client.model.ModelShu;
import garvano.entity.ShuEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders Shu with ModelShu. The 0.5f passed to MobRenderer is the shadow radius.
 */
public class ShuRenderer extends MobRenderer<ShuEntity, ModelShu<ShuEntity>> {
	public ShuRenderer(EntityRendererProvider.Context context) {
		// The model is baked from the layer registered under ModelShu.LAYER_LOCATION, so that
		// layer has to be registered before renderers are created.
		super(context, new ModelShu(context.m_174023_(ModelShu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ShuEntity entity) {
		// Every Shu gets this same texture path.
		return new ResourceLocation("garvano:textures/entities/texture_shu.png");
	}
}
