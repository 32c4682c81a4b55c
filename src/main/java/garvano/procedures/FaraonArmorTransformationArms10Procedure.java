/*
 * Draws a bracelet over the first-person arm each time the client renders an arm. The subscribed
 * handler passes the event and its player to the private execute. That method bakes a fresh player
 * model and a bracelet model, poses the bracelet arms from the player model, and renders only the
 * arm the event names. A texture is drawn only when the player's capability flag is set and the
 * transformation attribute equals a whole value from 92 to 101, each value mapping to the texture
 * numbered one lower. No state is kept between calls, so every render repeats the model baking.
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
 * Registered on the Forge event bus for the client side only, so the static handler below receives
 * arm render events without manual registration.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformationArms10Procedure {

    /**
     * Forwards both the event and its player; the private overload takes its buffers, light and
     * pose stack from the event, so without an event nothing is drawn.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onEventTriggered(RenderArmEvent event) {
	execute(event, event.getPlayer());
    }

    /**
     * Calls the private overload with a null event, which returns at its first check, so this
     * entry point renders nothing on its own.
     */
    public static void execute(Entity entity) {
	execute(null, entity);
    }

    /**
     * Both arguments must be non-null; the cast to RenderArmEvent holds because onEventTriggered
     * passes its own arm event here.
     */
    private static void execute(@Nullable Event event, Entity entity) {
	if (entity == null || event == null)
	    return;
	RenderArmEvent renderEvent = (RenderArmEvent) event;
	Minecraft mc = Minecraft.m_91087_();
	EntityRenderDispatcher entityRenderDispatcher = mc.m_91290_();
	PlayerRenderer entityRenderer = (PlayerRenderer) entityRenderDispatcher
		.m_114382_(renderEvent.getPlayer());
	// Assembles a renderer-provider context from the client's dispatcher and other client-wide
	// resources; here it is used only to bake the player and bracelet model layers.
	EntityRendererProvider.Context context = new EntityRendererProvider.Context(entityRenderDispatcher,
		mc.m_91291_(), mc.m_91289_(), entityRenderDispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(),
		mc.f_91062_);
	MultiBufferSource bufferSource = renderEvent.getMultiBufferSource();
	int packedLightIn = renderEvent.getPackedLight();
	PoseStack matrixStack = renderEvent.getPoseStack();
	// A new player model is baked on every call; its arms serve only as the pose source for the
	// bracelet and are never drawn themselves.
	PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
	// These three model fields are set to zero or false before the animation setup, so the setup
	// call below starts from neutral inputs on this fresh model.
	playerModel.f_102608_ = 0.0f;
	playerModel.f_102817_ = false;
	playerModel.f_102818_ = 0;
	// Runs the model's animation setup for the event's player with every limb and head input at
	// zero, which gives the arms a resting pose.
	playerModel.m_6973_(renderEvent.getPlayer(), 0, 0, 0, 0, 0);
	// After setup, the x rotation of both arms is forced to zero, discarding whatever setup
	// computed on that axis before the bracelet copies the pose.
	playerModel.f_102812_.f_104203_ = 0;
	playerModel.f_102811_.f_104203_ = 0;
	HumanoidArm arm = renderEvent.getArm();
	// Any arm other than LEFT counts as the right arm, so only a LEFT event takes the left-arm
	// path in each branch below.
	boolean isRightArmDisplay = arm != HumanoidArm.LEFT;
	// Reads the Bracelet flag from the player-variables capability; when the capability is absent,
	// a fresh PlayerVariables supplies the value, so the outcome then depends on that class's
	// default.
	if (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
		.orElse(new LastFaraonModVariables.PlayerVariables()).Bracelet == true) {
	    // Each branch recomputes the same attribute value: a non-living entity, or one without the
	    // transformation attribute, yields 0; otherwise the attribute's current value is compared
	    // exactly against a whole number. For example, a value of 92 matches here, while 92.5 or 0
	    // matches no branch and nothing is drawn.
	    if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
		    ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0
		    : 0) == 92) {
		// Starts from the fallback texture and swaps in the numbered one; value 92 selects texture
		// 91, so the number in each path is the attribute value minus one.
		ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
		// The swap happens whenever the parse call returns a non-null location; the fallback is
		// kept only when parsing yields null.
		if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_91.png") != null)
		    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_91.png");
		// Bakes the bracelet layer on each call through the context built above.
		ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
		// Both bracelet arms copy the posed player arms, so the bracelet lines up with the arm the
		// game draws.
		newModel.LeftArm.m_104315_(playerModel.f_102812_);
		newModel.RightArm.m_104315_(playerModel.f_102811_);
		// Only the arm named by the event is rendered, into a buffer for the chosen texture, using
		// the event's pose stack and packed light with no overlay.
		if (isRightArmDisplay == false) {
		    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		} else {
		    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		}
	    } else if ((entity instanceof LivingEntity _livEnt
		    ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
			    ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
			    : 0
		    : 0) == 93) {
		// Same steps as the first branch; value 93 maps to texture 92.
		ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
		if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_92.png") != null)
		    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_92.png");
		ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
		newModel.LeftArm.m_104315_(playerModel.f_102812_);
		newModel.RightArm.m_104315_(playerModel.f_102811_);
		if (isRightArmDisplay == false) {
		    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		} else {
		    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		}
	    } else if ((entity instanceof LivingEntity _livEnt
		    ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
			    ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
			    : 0
		    : 0) == 94) {
		// Same steps; value 94 maps to texture 93.
		ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
		if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_93.png") != null)
		    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_93.png");
		ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
		newModel.LeftArm.m_104315_(playerModel.f_102812_);
		newModel.RightArm.m_104315_(playerModel.f_102811_);
		if (isRightArmDisplay == false) {
		    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		} else {
		    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		}
	    } else if ((entity instanceof LivingEntity _livEnt
		    ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
			    ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
			    : 0
		    : 0) == 95) {
		// Same steps; value 95 maps to texture 94.
		ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
		if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_94.png") != null)
		    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_94.png");
		ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
		newModel.LeftArm.m_104315_(playerModel.f_102812_);
		newModel.RightArm.m_104315_(playerModel.f_102811_);
		if (isRightArmDisplay == false) {
		    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		} else {
		    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		}
	    } else if ((entity instanceof LivingEntity _livEnt
		    ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
			    ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
			    : 0
		    : 0) == 96) {
		// Same steps; value 96 maps to texture 95.
		ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
		if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_95.png") != null)
		    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_95.png");
		ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
		newModel.LeftArm.m_104315_(playerModel.f_102812_);
		newModel.RightArm.m_104315_(playerModel.f_102811_);
		if (isRightArmDisplay == false) {
		    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		} else {
		    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		}
	    } else if ((entity instanceof LivingEntity _livEnt
		    ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
			    ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
			    : 0
		    : 0) == 97) {
		// Same steps; value 97 maps to texture 96.
		ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
		if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_96.png") != null)
		    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_96.png");
		ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
		newModel.LeftArm.m_104315_(playerModel.f_102812_);
		newModel.RightArm.m_104315_(playerModel.f_102811_);
		if (isRightArmDisplay == false) {
		    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		} else {
		    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		}
	    } else if ((entity instanceof LivingEntity _livEnt
		    ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
			    ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
			    : 0
		    : 0) == 98) {
		// Same steps; value 98 maps to texture 97.
		ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
		if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_97.png") != null)
		    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_97.png");
		ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
		newModel.LeftArm.m_104315_(playerModel.f_102812_);
		newModel.RightArm.m_104315_(playerModel.f_102811_);
		if (isRightArmDisplay == false) {
		    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		} else {
		    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		}
	    } else if ((entity instanceof LivingEntity _livEnt
		    ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
			    ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
			    : 0
		    : 0) == 99) {
		// Same steps; value 99 maps to texture 98.
		ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
		if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_98.png") != null)
		    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_98.png");
		ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
		newModel.LeftArm.m_104315_(playerModel.f_102812_);
		newModel.RightArm.m_104315_(playerModel.f_102811_);
		if (isRightArmDisplay == false) {
		    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		} else {
		    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		}
	    } else if ((entity instanceof LivingEntity _livEnt
		    ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
			    ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
			    : 0
		    : 0) == 100) {
		// Same steps; value 100 maps to texture 99.
		ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
		if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_99.png") != null)
		    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_99.png");
		ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
		newModel.LeftArm.m_104315_(playerModel.f_102812_);
		newModel.RightArm.m_104315_(playerModel.f_102811_);
		if (isRightArmDisplay == false) {
		    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		} else {
		    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		}
	    } else if ((entity instanceof LivingEntity _livEnt
		    ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
			    ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
			    : 0
		    : 0) == 101) {
		// Last branch: value 101 maps to texture 100, and any value outside 92 to 101 falls
		// through every branch and draws no bracelet.
		ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
		if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_100.png") != null)
		    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_100.png");
		ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
		newModel.LeftArm.m_104315_(playerModel.f_102812_);
		newModel.RightArm.m_104315_(playerModel.f_102811_);
		if (isRightArmDisplay == false) {
		    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		} else {
		    // Right-arm path for value 101, taken for any non-LEFT arm, with the same buffer,
		    // light and pose stack as the left path.
		    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
			    bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLightIn,
			    OverlayTexture.f_118083_);
		}
	    }
	}
    }
}
