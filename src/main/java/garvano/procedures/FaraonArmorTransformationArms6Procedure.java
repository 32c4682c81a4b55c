/*
 * Draws a bracelet over the first-person arm when the client posts a RenderArmEvent. Forge sends
 * each event to onEventTriggered, which passes the event and its player to the private execute;
 * the event supplies the arm side, pose stack, buffer source and light used for drawing. Nothing
 * is drawn unless the player's capability flag Bracelet is true and its
 * FARAON_ARMOR_TRANSFORMATION attribute equals one of 52 through 61. The matched value picks a
 * stage texture, with a default used if the check on that texture's path fails. A ModelBracelet
 * arm, posed from a freshly reset PlayerModel, is then drawn for the side being rendered.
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
 * Subscribes the static handler below on the client side only, so it runs on the client whenever
 * Forge posts a RenderArmEvent.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformationArms6Procedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
		// The event's own player is passed as the entity, so the capability and attribute checks
		// later read the same player whose arm is being drawn.
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Both arguments are required: the event is the only source of the arm side, pose stack,
	 * buffers and light, so a null event or entity returns before anything is built or drawn.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		// The only caller that passes a non-null event is onEventTriggered, which always passes a
		// RenderArmEvent, so this cast matches every event that gets this far.
		RenderArmEvent renderEvent = ((RenderArmEvent) event);
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
		net.minecraft.client.renderer.entity.EntityRenderDispatcher dispatcher = mc.m_91290_();
		PlayerRenderer playerRenderer = (PlayerRenderer) dispatcher.m_114382_(renderEvent.getPlayer());
		// The context is assembled from the client and dispatcher objects; here it is used only
		// through m_174023_, which supplies the model parts for both the PlayerModel and every
		// ModelBracelet built below.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		MultiBufferSource bufferSource = renderEvent.getMultiBufferSource();
		int packedLight = renderEvent.getPackedLight();
		renderEvent.getPoseStack();
		// A new model is built on every call instead of reusing one, so the field changes that
		// follow touch only this copy and start from the same state each frame.
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel(context.m_174023_(ModelLayers.f_171162_), false);

		// These three fields are set on the fresh model before m_6973_ runs with the player and
		// all-zero arguments, so that call sees the same values every time.
		playerModel.f_102608_ = 0;
		playerModel.f_102817_ = false;
		playerModel.f_102818_ = 0;
		playerModel.m_6973_(renderEvent.getPlayer(), 0, 0, 0, 0, 0);
		// After m_6973_, the f_104203_ of parts f_102812_ and f_102811_ is forced to 0. The
		// bracelet copies its pose from these two parts, so this reset has to come before the
		// copy.
		playerModel.f_102812_.f_104203_ = 0;
		playerModel.f_102811_.f_104203_ = 0;
		// The side is read once and used by whichever stage branch matches.
		HumanoidArm arm = renderEvent.getArm();
		// Without the capability, a new default PlayerVariables is used, so whether anything draws
		// then depends on that class's default for Bracelet.
		if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet) {
			// each transformation stage (52..61) renders the bracelet with its own texture
			if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt6.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 52) {
				// Reached only when the attribute reads exactly 52. A non-living entity, or one
				// without the attribute, reads as 0 and matches no branch; a fractional value such
				// as 52.5 also matches none.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// The stage texture replaces the default only when m_135820_ returns non-null for
				// its path. Each texture number is one below the matched value: 52 selects
				// faraon_armor_51, and 61 selects faraon_armor_60.
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_51.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_51.png");
				// The bracelet model is rebuilt from ModelBracelet.LAYER_LOCATION on each call,
				// like the PlayerModel above.
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				// Both bracelet arms take the pose of the matching PlayerModel parts, so the
				// bracelet follows the reset pose set above rather than the live player animation.
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				// Only one arm is drawn per event. LEFT draws LeftArm, and any other side draws
				// RightArm.
				if (arm == HumanoidArm.LEFT) {
					// The arm is drawn into the buffer source's consumer for the texture's render
					// type, using the event's pose stack and light and the fixed
					// OverlayTexture.f_118083_.
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt8.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 53) {
				// Value 53 selects faraon_armor_52; the build, pose copy and draw steps repeat the
				// first branch unchanged.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_52.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_52.png");
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt10.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 54) {
				// Value 54 selects faraon_armor_53, with the same default fallback and drawing as
				// above.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_53.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_53.png");
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt12.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 55) {
				// Value 55 selects faraon_armor_54; the attribute is read again for this
				// comparison, as in every branch.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_54.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_54.png");
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt14.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 56) {
				// Value 56 selects faraon_armor_55, with the same default fallback and drawing as
				// above.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_55.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_55.png");
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt16.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 57) {
				// Value 57 selects faraon_armor_56, with the same default fallback and drawing as
				// above.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_56.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_56.png");
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt18.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 58) {
				// Value 58 selects faraon_armor_57, with the same default fallback and drawing as
				// above.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_57.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_57.png");
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt20.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 59) {
				// Value 59 selects faraon_armor_58, with the same default fallback and drawing as
				// above.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_58.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_58.png");
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt22.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 60) {
				// Value 60 selects faraon_armor_59, with the same default fallback and drawing as
				// above.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_59.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_59.png");
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt24.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 61) {
				// Value 61 is the last stage handled and selects faraon_armor_60. A value above 61
				// or below 52 falls through every branch, so no bracelet is drawn for that event.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_60.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_60.png");
				ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					// As in every branch, the drawn arm uses the texture chosen for this stage, so
					// changing one stage's texture does not affect the others.
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			}
		}
	}
}
