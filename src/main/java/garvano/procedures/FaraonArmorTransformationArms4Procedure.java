/*
 * Draws a bracelet overlay on the first-person arm each time Forge fires RenderArmEvent on the
 * client. The handler passes the event and its player to execute, which needs both, then reads the
 * player's Bracelet flag from a capability and the FARAON_ARMOR_TRANSFORMATION attribute value.
 * For attribute values 32 through 41 it picks a garvano texture numbered one lower, 31 through 40,
 * and draws one arm part of a new ModelBracelet into the event's buffer with the event's light.
 * Each call builds its own context and models, so nothing is kept between calls.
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

@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformationArms4Procedure {

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
		// The event's player is passed as the entity, so the capability and attribute checks below
		// read the same player whose arm is being drawn.
		execute(event, event.getPlayer());
	}

	/**
	 * Passes a null event, so the guard in the private execute returns at once and this overload
	 * never draws anything.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Control passes through the guard, a shared setup of context and player model, and then an
	 * if/else-if chain on the attribute value in which at most one branch runs.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity or event returns before any model is built or anything is drawn.
		if (entity == null || event == null)
			return;
		// The cast holds for the RenderArmEvent that onEventTriggered hands in; any other non-null
		// Event type reaching this line would throw ClassCastException.
		RenderArmEvent renderEvent = (RenderArmEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = mc.m_91290_();
		renderEvent.getPlayer();
		PlayerRenderer playerRenderer = (PlayerRenderer) dispatcher.m_114382_(renderEvent.getPlayer());
		// This context is built from the client's current managers on every call. The lines below
		// use it with m_174023_ to create the player and bracelet models.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		// The buffer source and packed light are read once here and shared by whichever branch
		// below draws, so the bracelet is lit like the arm the event describes.
		MultiBufferSource bufferSource = renderEvent.getMultiBufferSource();
		int packedLight = renderEvent.getPackedLight();
		renderEvent.getPoseStack();
		// A fresh PlayerModel is built from the context on every event; it is only used below as
		// the source that both bracelet arm parts take from.
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel(context.m_174023_(ModelLayers.f_171162_), false);
		// These three fields are written before m_6973_ is called, so that call sees them already
		// reset rather than whatever a new model held.
		playerModel.f_102608_ = 0;
		playerModel.f_102817_ = false;
		playerModel.f_102818_ = 0;
		// All five numeric arguments are zero and the event's player is passed, so the player
		// model is set up from the player with no per-frame motion values.
		playerModel.m_6973_(renderEvent.getPlayer(), 0, 0, 0, 0, 0);
		// The two part fields are zeroed after m_6973_, so any value that call wrote into them is
		// overwritten before the bracelet parts take from these parts.
		playerModel.f_102812_.f_104203_ = 0;
		playerModel.f_102811_.f_104203_ = 0;
		// The arm is read once; in every branch LEFT selects the bracelet's LeftArm, and any other
		// value selects RightArm.
		HumanoidArm arm = renderEvent.getArm();
		// When the capability is absent, orElse falls back to a newly built PlayerVariables, and
		// its Bracelet field then decides whether anything is drawn. If Bracelet is false, none of
		// the attribute branches run.
		if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet == true) {
			// The attribute value is 0 when the entity is not a LivingEntity or lacks the
			// attribute, which matches none of the branches, so nothing is drawn. The test uses
			// exact equality, so a value such as 32.5 also matches no branch. The same expression
			// is evaluated again in each else-if until one matches.
			if (((entity instanceof LivingEntity _livingEntity35 && _livingEntity35.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livingEntity35.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 32) {
				// The default texture is assigned first, so the branch still has a texture to draw
				// with if the garvano path is not taken.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// The garvano texture replaces the default only when m_135820_ returns non-null
				// for its path string. Attribute value 32 selects faraon_armor_31.png, one number
				// lower than the value.
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_31.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_31.png");
				// A new ModelBracelet is baked from its layer on every matching event; it is not
				// cached, so per-call changes to its parts do not carry over.
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				// Both bracelet arm parts take m_104315_ from the player model, even though only
				// one arm is drawn below. The left part pairs with f_102812_ and the right part
				// with f_102811_, matching the parts zeroed above.
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					// Only the part for the event's arm is drawn, into a buffer obtained from the
					// shared source for this texture's render type, with the event's pose stack
					// and the constant overlay value.
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					// Any arm that is not LEFT ends up here, so the right bracelet part is drawn.
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if (((entity instanceof LivingEntity _livingEntity47 && _livingEntity47.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livingEntity47.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 33) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_32.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_32.png");
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if (((entity instanceof LivingEntity _livingEntity59 && _livingEntity59.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livingEntity59.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 34) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_33.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_33.png");
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if (((entity instanceof LivingEntity _livingEntity71 && _livingEntity71.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livingEntity71.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 35) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_34.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_34.png");
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if (((entity instanceof LivingEntity _livingEntity83 && _livingEntity83.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livingEntity83.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 36) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_35.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_35.png");
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if (((entity instanceof LivingEntity _livingEntity95 && _livingEntity95.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livingEntity95.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 37) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_36.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_36.png");
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if (((entity instanceof LivingEntity _livingEntity107 && _livingEntity107.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livingEntity107.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 38) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_37.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_37.png");
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if (((entity instanceof LivingEntity _livingEntity119 && _livingEntity119.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livingEntity119.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 39) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_38.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_38.png");
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if (((entity instanceof LivingEntity _livingEntity131 && _livingEntity131.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livingEntity131.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 40) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_39.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_39.png");
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if (((entity instanceof LivingEntity _livingEntity143 && _livingEntity143.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livingEntity143.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 41) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_40.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_40.png");
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					// This is the final draw path; after it the method returns, and the render
					// types used depend only on the chosen texture.
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			}
		}
	}
}
