/*
 * Draws a bracelet overlay on a player's first-person arm on the client, chosen by a custom
 * armor-transformation attribute. Forge delivers each RenderArmEvent to onEventTriggered, which
 * passes the event and its player to the private execute. That method builds a fresh player model
 * and bracelet model for every event and checks the player's Bracelet capability flag. It then
 * picks one of ten textures from the attribute value and renders only the bracelet arm on the
 * event's side. No state is kept between events, and nothing is drawn unless the flag is set and
 * the value is a whole number from 12 through 21.
 */
package garvano.procedures;

import javax.annotation.Nullable;

import garvano.client.model.ModelBracelet;
import garvano.init.LastFaraonModAttributes;
import garvano.network.LastFaraonModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus for the client side only, so the static listener below is
 * found without manual registration and never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformationArms2Procedure {
	/**
	 * Runs once for each arm render that Forge fires and forwards the event's player as the
	 * entity; the event is never cancelled here, so this drawing adds to the arm render rather
	 * than replacing it.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
       execute(event,event.getPlayer());
	}

	/**
	 * Passes a null event, so the private method returns at its first guard and draws nothing; the
	 * only call that reaches the rendering path is the one from onEventTriggered.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Every step reads the live event, so the pose stack, buffer source and light used are the
	 * ones the client supplied for this arm render.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity or event returns before any client or renderer state is touched.
		if (entity == null || event == null)
			return;
		
		// The cast cannot fail, because the only caller that passes a non-null event is
		// onEventTriggered, which always hands over a RenderArmEvent.
		RenderArmEvent renderEvent = (RenderArmEvent) event;
		// The static call returns the client instance, whose renderers, model sets and font feed
		// the context built below.
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = mc.m_91290_();

		renderEvent.getPlayer();
		// Looks up the renderer registered for this player through the dispatcher and casts it to
		// PlayerRenderer, which throws if a different renderer type is registered.
		PlayerRenderer renderer = (PlayerRenderer) dispatcher.m_114382_(renderEvent.getPlayer());
		// The context exists only so its m_174023_ call can bake model layers for the player model
		// and the bracelet model below.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(),

				mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(),
				mc.m_167973_(), mc.f_91062_);

		// Every vertex drawn later is written into this buffer source from the event, so it lands
		// in the same batch as the rest of the arm render.
		MultiBufferSource bufferSource = renderEvent.getMultiBufferSource();

		// The packed light comes from the event, so the bracelet is lit the same as the arm it
		// covers.
		int light = renderEvent.getPackedLight();
		renderEvent.getPoseStack();

		// A new player model is baked from the player layer on every event; the false argument is
		// passed through to the PlayerModel constructor unchanged.
		final PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel<AbstractClientPlayer>(
				context.m_174023_(ModelLayers.f_171162_), false);
		// These three fields are reset before the pose call so that no leftover values shape the
		// arm pose.
		playerModel.f_102608_ = 0.0F;
		playerModel.f_102817_ = false;
		playerModel.f_102818_ = 0.0F;
		// Poses the model for this player with all five float inputs at zero, giving a still,
		// neutral pose rather than one driven by movement or time.
		playerModel.m_6973_(renderEvent.getPlayer(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		// Both arm parts then get f_104203_ set to zero after the pose call, so the value they
		// pass to the bracelet arms is fixed and does not depend on the pose call.
		playerModel.f_102812_.f_104203_ = 0;
		playerModel.f_102811_.f_104203_ = 0;

		// The event's arm decides which single bracelet arm is drawn further down; the other arm
		// is skipped for this event.
		HumanoidArm side = renderEvent.getArm();
		// Transformation levels 12..21 map to armor textures 11..20
		if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet) {
			// The attribute is read only when the entity is a LivingEntity that has it; otherwise
			// the value is 0, which matches no branch, so nothing is drawn. The comparison is
			// exact, so 15.0 selects the fourth branch and faraon_armor_14.png, while 12.5, 11 or
			// 22 select none.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 12) {
				// The default texture is the fallback that is kept whenever the check below
				// returns null.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

				// The armor texture replaces the fallback only when this static call on its path
				// string returns non-null; the same check repeats in every branch with that
				// branch's own path.
				if(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_11.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_11.png");
				}
				// A new bracelet model is baked from its own layer on every event, so nothing is
				// cached between frames.
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				// The bracelet's LeftArm takes the player model's f_102812_ part and its RightArm
				// takes f_102811_; this must come after the player model is posed above, or the
				// bracelet arms would get unposed parts.
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				// Any side other than LEFT falls to the right arm, so the single arm drawn always
				// follows the event's arm.
				if (side == HumanoidArm.LEFT) {
					// Draws only the bracelet's left arm into a consumer for the chosen texture's
					// render type, with the event's pose stack and light and
					// OverlayTexture.f_118083_ as the overlay.
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 13) {
				// Value 13 starts again from the default texture and tries faraon_armor_12.png;
				// apart from the path, this branch repeats the steps of the first branch.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

				if(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_12.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_12.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (side == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 14) {
				// Value 14 tries faraon_armor_13.png; each branch builds its own texture and
				// bracelet model, so a change to the drawing steps must be made in all ten
				// branches.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

				if(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_13.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_13.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (side == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 15) {
				// Value 15 tries faraon_armor_14.png with the same fallback and arm-copy order.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

				if(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_14.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_14.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (side == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 16) {
				// Value 16 tries faraon_armor_15.png.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

				if(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_15.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_15.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (side == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 17) {
				// Value 17 tries faraon_armor_16.png.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

				if(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_16.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_16.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (side == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 18) {
				// Value 18 tries faraon_armor_17.png.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

				if(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_17.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_17.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (side == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 19) {
				// Value 19 tries faraon_armor_18.png.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

				if(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_18.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_18.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (side == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 20) {
				// Value 20 tries faraon_armor_19.png.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

				if(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_19.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_19.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (side == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 21) {
				// Value 21 is the last case and tries faraon_armor_20.png; any value past it falls
				// out of the chain with nothing drawn, as does any value below 12.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

				if(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_20.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_20.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				// As in every branch, only the arm on the event's side is sent to the buffer, so
				// each RenderArmEvent draws at most one bracelet arm.
				if (side == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							light, OverlayTexture.f_118083_);
				}
			}
		}

	}
}
