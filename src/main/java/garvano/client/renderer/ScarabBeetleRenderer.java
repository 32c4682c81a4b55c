package garvano.client.renderer;

import garvano.client.model.ModelScarab_Beetle;
import garvano.entity.ScarabBeetleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders scarab beetles with ModelScarab_Beetle. The 0.2f passed to MobRenderer is the shadow
 * radius.
 */
public class ScarabBeetleRenderer extends MobRenderer<ScarabBeetleEntity, ModelScarab_Beetle<ScarabBeetleEntity>> {
	public ScarabBeetleRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelScarab_Beetle(context.m_174023_(ModelScarab_Beetle.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(ScarabBeetleEntity entity) {
		// The texture is looked up in the garvano namespace, so the PNG must exist at exactly
		// this path.
		return new ResourceLocation("garvano:textures/entities/texture_scarab_beetle.png");
	}
}
