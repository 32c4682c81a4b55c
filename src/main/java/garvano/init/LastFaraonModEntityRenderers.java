/*
 * Binds each garvano mob type to its renderer constructor. The subscriber is client-only, so a
 * dedicated server never registers it or loads these renderer classes.
 */
package garvano.init;

import garvano.client.renderer.ScarabBeetleRenderer;
import garvano.client.renderer.ShuRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LastFaraonModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(LastFaraonModEntities.SHU.get(), ShuRenderer::new);
		event.registerEntityRenderer(LastFaraonModEntities.SCARAB_BEETLE.get(), ScarabBeetleRenderer::new);
	}
}
