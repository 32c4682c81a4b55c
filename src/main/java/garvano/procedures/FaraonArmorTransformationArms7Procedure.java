/*
 * Draws a bracelet arm over the first-person arm while a player's arm is rendered. The only real
 * entry point is the Forge RenderArmEvent handler, which passes the event and its player to the
 * private execute. That method builds a fresh player model and context on every call, checks the
 * player's Bracelet capability flag, then reads the FARAON_ARMOR_TRANSFORMATION attribute. For
 * values 62 to 71 it picks a texture and draws one ModelBracelet arm into the event's buffer with
 * the event's pose stack and light. The public execute(Entity) passes a null event, so it never
 * draws anything.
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
public class FaraonArmorTransformationArms7Procedure {
	/**
	 * Called for each arm render; the event's own player is passed as the entity, so the
	 * capability and attribute checks below always read that player.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
		execute(event, event.getPlayer());
	}

	/**
	 * Passes a null event, and the guard in the private overload returns at once, so this call
	 * draws nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Every step after the guard needs the RenderArmEvent for the player, arm, pose stack, buffer
	 * and light, so the method cannot draw from an entity alone.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity or event draws nothing.
		if (entity == null || event == null)
			return;
		// The cast holds because the only non-null event passed in comes from onEventTriggered,
		// which supplies a RenderArmEvent.
		final RenderArmEvent renderEvent = (RenderArmEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = mc.m_91290_();
		renderEvent.getPlayer();
		PlayerRenderer playerRenderer = (PlayerRenderer) dispatcher.m_114382_(renderEvent.getPlayer());
		// The context is built from the client's current objects and used here only for the
		// m_174023_ lookups that bake the player model and the bracelet layer.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		MultiBufferSource bufferSource = renderEvent.getMultiBufferSource();
		int packedLight = renderEvent.getPackedLight();
		renderEvent.getPoseStack();
		// A new PlayerModel is made on every call, so no pose from an earlier frame carries over
		// into this one.
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel(context.m_174023_(ModelLayers.f_171162_), false);
		// These fields are fixed before m_6973_ runs, so that call sees the same starting values
		// every frame.
		playerModel.f_102608_ = 0;
		playerModel.f_102817_ = false;
		playerModel.f_102818_ = 0;
		playerModel.m_6973_(renderEvent.getPlayer(), 0, 0, 0, 0, 0);
       
		// Both arm parts get f_104203_ set to 0 after m_6973_, so this value replaces anything
		// that call left in them.
		playerModel.f_102812_.f_104203_ = 0;
		playerModel.f_102811_.f_104203_ = 0;
		
		// The arm is read once here; it picks which bracelet arm is drawn in whichever branch
		// matches.
		HumanoidArm arm = renderEvent.getArm();

		// If the player lacks the capability, a new PlayerVariables instance stands in, and its
		// Bracelet field then decides whether anything is drawn.
		if (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables()).Bracelet) {
			// The attribute is read only from a LivingEntity that has it; otherwise 0 is used,
			// which matches no branch, so nothing is drawn. Only an exact match counts: 62 here,
			// with a value such as 62.5 matching none. Each branch pairs value N with texture
			// faraon_armor_(N-1).png.
			if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 62) {
				// Starts from the fallback texture and switches to the garvano path only when
				// ResourceLocation.m_135820_ returns non-null for it.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_61.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_61.png");
				}
				// The bracelet model is baked anew from its layer on each draw, just like the
				// player model.
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				// Both bracelet arms take their values from the reset player model's arm parts,
				// even though only one arm is drawn.
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				
				// LEFT draws LeftArm; any other arm value falls to the else branch and draws
				// RightArm.
				if (arm == HumanoidArm.LEFT) {
					// Draws into the buffer for the texture's render type, using the event's pose
					// stack and light and the fixed OverlayTexture.f_118083_.
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 63) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_62.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_62.png");
				}
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 64) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_63.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_63.png");
				}
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				
				// The event's arm again decides the side, with RightArm as the default for any
				// value other than LEFT.
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 65) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// If m_135820_ returns null for this path, the fallback texture from the line
				// above stays in use.
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_64.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_64.png");
				}
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 66) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_65.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_65.png");
				}
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 67) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_66.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_66.png");
				}
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 68) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_67.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_67.png");
				}
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 69) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_68.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_68.png");
				}
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 70) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_69.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_69.png");
				}
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 71) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_70.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_70.png");
				}
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				
				// As in every branch, only the arm named by the event is drawn, so each arm render
				// event adds at most one bracelet part.
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
        		}
			}
		}
	}
}
