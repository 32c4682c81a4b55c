/*
 * Draws bracelet stone layers onto a player's first-person arm when the client renders that arm.
 * The event handler passes the event and its player to the private execute. For each stone,
 * execute builds a fresh bracelet model, copies the arm poses of a fresh player model onto it, and
 * renders only the arm the event names. Each of four capability flags (Eye of Ra, fire, air,
 * water) adds one layer, and the transformation attribute picks its texture: plain at 0, glow
 * above 0, nothing below 0. The public overload passes no event, so the guard returns before
 * anything is drawn.
 */
package garvano.procedures;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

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
 * Registered with Dist.CLIENT, so the handler is only subscribed on the client side, where the
 * rendering classes it uses exist.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class BraceletStonesArmProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
		// The event's own player is passed as the entity, so the capability flags and the cast
		// event below always describe the same player.
		execute(event, event.getPlayer());
	}

	/**
	 * Passes a null event, which makes the private method return at its first guard.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Every later step casts the event to RenderArmEvent and reads its buffers, light and pose
		// stack, so nothing can be drawn without one.
		if (entity == null || event == null)
			return;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher renderManager = mc.m_91290_();
		PlayerRenderer renderer = (PlayerRenderer) renderManager.m_114382_(((RenderArmEvent) event).getPlayer());
		// Built from the client's managers so that baked model layers can be fetched through
		// m_174023_ for both the player model and every bracelet model below.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(
			renderManager, mc.m_91291_(), mc.m_91289_(), renderManager.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_
		);
		// Buffers, light and pose stack come from the event, so each layer is drawn into the
		// frame's own arm pass.
		MultiBufferSource buffers = ((RenderArmEvent) event).getMultiBufferSource();
		int packedLight = ((RenderArmEvent) event).getPackedLight();
		PoseStack matrixStack = ((RenderArmEvent) event).getPoseStack();
		// A new player model is baked on every call and nothing is cached between frames; it only
		// supplies arm poses for the bracelet to copy.
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
		// These three fields are set to zero or false before the pose call below, so that call
		// does not start from whatever values the freshly baked model holds.
		playerModel.f_102608_ = 0.0f;
		playerModel.f_102817_ = false;
		playerModel.f_102818_ = 0.0f;
		// Poses the fresh model for the event's player with all five numeric arguments at zero.
		playerModel.m_6973_(((RenderArmEvent) event).getPlayer(), 0, 0, 0, 0, 0);
		// Reset the arm rotation so the bracelet lines up with the first-person arm
		playerModel.f_102812_.f_104203_ = 0.0f;
		playerModel.f_102811_.f_104203_ = 0.0f;
		// Read once; every draw below uses it to choose between the bracelet's left and right arm.
		HumanoidArm arm = ((RenderArmEvent) event).getArm();
		// When the capability is absent, orElse supplies a fresh default PlayerVariables, so the
		// flag is read from that default instance instead.
		if (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables()).Stone_Eye_Ra == true) {
			// The attribute value is used when the entity is living and has the attribute,
			// otherwise 0.0; exactly 0 selects the plain stone texture.
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt2.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0.0) == 0) {
				// The fallback texture stays only if the check on the garvano path returns null;
				// otherwise the stone texture replaces it.
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/eye_ra_stone.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/eye_ra_stone.png");
				}
				ModelBracelet model;
				// A new bracelet model is baked from its own layer for every layer drawn.
				model = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				// Copies the posed player arms onto the bracelet arms, so the bracelet sits where
				// the first-person arm is drawn.
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				// Only the arm the event is rendering is drawn; any value other than LEFT draws
				// the right arm.
				if (arm == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// The attribute is read again here; a value above 0, for example 2, selects the glow
			// texture, while a negative value fails both tests and draws no Eye of Ra layer.
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt2.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0.0) > 0) {
				// Same fallback rule as the plain texture, but the glow path must pass the check.
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/eye_ra_stone_glow.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/eye_ra_stone_glow.png");
				}
				ModelBracelet model;
				model = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			}
		}
		// Fire stone layer, with the same plain and glow choice; when several flags hold, their
		// layers are drawn in turn into the same buffers: Eye of Ra, fire, air, water.
		if (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables()).Stone_Fire == true) {
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt2.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0.0) == 0) {
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/fire_stone.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/fire_stone.png");
				}
				ModelBracelet model;
				model = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// Glow variant of the fire layer, chosen when the attribute is above 0.
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt2.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0.0) > 0) {
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/fire_stone_glow.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/fire_stone_glow.png");
				}
				ModelBracelet model;
				model = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			}
		}
		// Air stone layer; it is drawn on top of any earlier layers whose flags also hold.
		if (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables()).Stone_Air == true) {
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt2.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0.0) == 0) {
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/air_stone.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/air_stone.png");
				}
				ModelBracelet model;
				model = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// Glow variant of the air layer, chosen when the attribute is above 0.
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt2.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0.0) > 0) {
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/air_stone_glow.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/air_stone_glow.png");
				}
				ModelBracelet model;
				model = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			}
		}
		// Water stone layer, the last of the four checks.
		if (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables()).Stone_Water == true) {
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt2.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0.0) == 0) {
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/water_stone.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/water_stone.png");
				}
				ModelBracelet model;
				model = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// Glow variant of the water layer; with the attribute below 0, none of the four stones
			// draws anything.
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt2.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0.0) > 0) {
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/water_stone_glow.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/water_stone_glow.png");
				}
				ModelBracelet model;
				model = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(
							((RenderArmEvent) event).getPoseStack(), buffers.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			}
		}
	}
}
