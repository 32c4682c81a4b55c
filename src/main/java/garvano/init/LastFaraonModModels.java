/*
 * Supplies each model's layer definition when the client fires the registration event, pairing
 * each LAYER_LOCATION with that model's createBodyLayer.
 */
package garvano.init;

import garvano.client.model.ModelBracelet;
import garvano.client.model.ModelScarab_Beetle;
import garvano.client.model.ModelShu;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only: registers the layer definition of each model, which the renderers bake with
 * m_174023_.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LastFaraonModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A model whose location is missing from this handler cannot be baked by its renderer, so
		// each new model needs its own line here.
		event.registerLayerDefinition(ModelShu.LAYER_LOCATION, ModelShu::createBodyLayer);
		event.registerLayerDefinition(ModelScarab_Beetle.LAYER_LOCATION, ModelScarab_Beetle::createBodyLayer);
		event.registerLayerDefinition(ModelBracelet.LAYER_LOCATION, ModelBracelet::createBodyLayer);
	}
}
