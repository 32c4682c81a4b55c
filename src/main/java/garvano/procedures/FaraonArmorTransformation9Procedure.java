/*
 * Draws an extra armor model on players during client render events, choosing its texture from the
 * FARAON_ARMOR_TRANSFORMATION attribute. The event handler hands the event and its entity to the
 * private execute. That method builds a renderer context and renders the player once through a
 * KleidersSkinRenderer with an empty texture. Then, for a player whose Bracelet flag is set and
 * whose attribute equals one of 82 to 91, it builds a ModelBracelet, gives its six parts the parts
 * of that renderer's model, and draws it through a KleidersPlayerAnimatedRenderer. The empty-skin
 * render must run first in the same call, because the armor model reads its parts from that
 * renderer.
 */
package garvano.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import garvano.client.model.ModelBracelet;
import garvano.init.LastFaraonModAttributes;
import garvano.network.LastFaraonModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)

public class FaraonArmorTransformation9Procedure {
	/**
	 * Runs for each RenderLivingEvent posted to the client bus. It passes the event's own entity
	 * as a second argument so that the private execute can reject a null entity before touching
	 * the event.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * This overload has no event to pass, so it sends null, and the guard at the top of the
	 * private execute returns at once. Called this way, nothing is rendered.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}
	
	/**
	 * A null entity or event returns before anything is drawn. Every other path reads data from the event.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
			// The cast holds because the only caller that passes a non-null event is
			// onEventTriggered, and it always receives a RenderLivingEvent.
			RenderLivingEvent renderEvent = (RenderLivingEvent) event;
			Minecraft mc = Minecraft.m_91087_();
			// A new context is assembled from the Minecraft instance on every call. Both the
			// empty-skin renderer and each armor model and renderer below are built from this same
			// context, so it has to exist before either branch runs.
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(Minecraft.m_91087_().m_91290_(), mc.m_91291_(), mc.m_91289_(), Minecraft.m_91087_().m_91290_().m_234586_(), mc.m_91098_(), mc.m_167973_(),
			mc.f_91062_);
			// On the event path this is the same object as entity, because onEventTriggered passes
			// event.getEntity(); the checks on entity and eventEntity therefore test one object.
			Entity eventEntity = renderEvent.getEntity();
			// renderer stays null unless the PlayerRenderer check just below passes. Every armor
			// branch repeats that exact check before reading renderer.m_7200_(), so renderer is
			// never read while null.
			KleidersSkinRenderer renderer = null;
			// The armor branches call m_85836_, m_85841_ and m_85849_ on this stack, and it is
			// also the stack handed to the armor render through getPoseStack(). Those calls
			// therefore act on what the event itself renders with.
			PoseStack poseStack = renderEvent.getPoseStack();
			// Render the player with an empty skin so its posed model parts can be copied onto the armor model
			if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture;
				// This empty texture is used only for the base pass; the armor texture is chosen
				// separately in each branch below.
				texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
				// The slim flag is true only for an AbstractClientPlayer whose m_108564_() result
				// equals "slim". Any other entity gets false, so the renderer is built with the
				// non-slim setting.
				renderer = new KleidersSkinRenderer(context,eventEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) eventEntity).m_108564_().equals("slim") : false, texture);
				// Layers are cleared before the render call, so this pass draws the player model
				// without the renderer's layers.
				renderer.clearLayers();
				// The render uses the event's partial tick, buffer source and packed light, so the
				// model parts are set for the same frame the event is drawing. The armor branches
				// rely on that when they copy the parts.
				renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
				
			}
			// Each transformation value from 82 to 91 selects one armor texture frame (81 to 90)
			if (entity instanceof Player && (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet) {
				// The attribute value is read only when the entity is a LivingEntity and the
				// m_22171_ check on FARAON_ARMOR_TRANSFORMATION passes; otherwise the comparison
				// sees 0. Since 0 matches none of 82 to 91, an entity without the attribute falls
				// through every branch and gets no armor. Each else-if below reads the value again
				// the same way, so the chain works as a lookup from value to texture.
				if (((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt9.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 82) {
					// This repeats the exact condition that set renderer above. It guarantees
					// renderer is non-null before its model is cast to PlayerModel on the
					// following lines.
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						// The kleiders default texture is the fallback. It is kept only when
						// m_135820_ returns null for the garvano path.
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_81.png") != null) {
						// Value 82 selects faraon_armor_81.png. Each later branch follows the same
						// pattern, using a texture number one less than the tested value.
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_81.png");
						}						
						ModelBracelet newModel = null;
						// A new ModelBracelet is built on every matching call from the part that
						// context.m_174023_ returns for ModelBracelet.LAYER_LOCATION. No model is
						// kept between frames, so nothing carries over from one render to the
						// next.
						newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
						// The six calls give each ModelBracelet part the matching part of the
						// empty-skin model: LeftLeg from f_102814_, RightLeg from f_102813_,
						// LeftArm from f_102812_, RightArm from f_102811_, Body from f_102810_ and
						// Head from f_102808_. They must follow the render above in the same call
						// so the parts match this frame.
						newModel.LeftLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102808_);										
						// m_85836_ here and m_85849_ after the render enclose the 0.9375 call and
						// the armor draw; any step added between them should keep that pairing.
						poseStack.m_85836_();
						// The same 0.9375 value is passed for all three axes in every branch, so
						// every armor frame is drawn with identical proportions.
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);						
						// A new animated renderer is made for each draw, pairing the chosen
						// texture with the freshly posed ModelBracelet.
						KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						// The armor is drawn with the same entity, partial tick, buffers and light
						// as the base pass, so it lines up with the player drawn above.
						animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
						renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());						
						poseStack.m_85849_();	
					}
				} else if (((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt18.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 83) {
					// Value 83 runs the same steps as the 82 branch, differing only in its
					// texture, faraon_armor_82.png.
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");	
						// If m_135820_ returns null for this path, the default texture from the
						// line above is kept and the model is still drawn.
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_82.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_82.png");
						}						
						ModelBracelet newModel = null;
						// As in every branch, the model is rebuilt here rather than shared, so
						// changes to one branch's model setup do not reach the others.
						newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102808_);										
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
						renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());			
						poseStack.m_85849_();
					}
				} else if (((entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt27.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 84) {
					// Value 84 follows the same steps and selects faraon_armor_83.png.
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");	
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_83.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_83.png");
						}						
						ModelBracelet newModel = null;
						newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102808_);										
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
						renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());				
						poseStack.m_85849_();	
					}
				} else if (((entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt36.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 85) {
					// Value 85 follows the same steps and selects faraon_armor_84.png.
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");	
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_84.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_84.png");
						}						
						ModelBracelet newModel = null;
						newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102808_);										
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
						renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());					
						poseStack.m_85849_();		
					}
				} else if (((entity instanceof LivingEntity _livEnt45 && _livEnt45.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt45.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 86) {
					// Value 86 follows the same steps and selects faraon_armor_85.png.
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_85.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_85.png");
						}					
						ModelBracelet newModel = null;
						newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102808_);										
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);						
						KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
						renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());					
						poseStack.m_85849_();		
					}
				} else if (((entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt54.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 87) {
					// Value 87 follows the same steps and selects faraon_armor_86.png.
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_86.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_86.png");
						}	
						ModelBracelet newModel = null;
						newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102808_);										
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);						
						KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
						renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());					
						poseStack.m_85849_();	
					}
				} else if (((entity instanceof LivingEntity _livEnt63 && _livEnt63.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt63.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 88) {
					// Value 88 follows the same steps and selects faraon_armor_87.png.
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_87.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_87.png");
						}						
						ModelBracelet newModel = null;
						newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102808_);										
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);						
						KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
						renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());					
						poseStack.m_85849_();	
					}
				} else if (((entity instanceof LivingEntity _livEnt72 && _livEnt72.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt72.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 89) {
					// Value 89 follows the same steps and selects faraon_armor_88.png.
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_88.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_88.png");
						}							
						ModelBracelet newModel = null;
						newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102808_);										
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);						
						KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
						renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());				
						poseStack.m_85849_();	
					}
				} else if (((entity instanceof LivingEntity _livEnt81 && _livEnt81.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt81.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 90) {
					// Value 90 follows the same steps and selects faraon_armor_89.png.
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_89.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_89.png");
						}	
						ModelBracelet newModel = null;
						newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102808_);										
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);						
						KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
						renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());					
						poseStack.m_85849_();	
					}
				}  else if (((entity instanceof LivingEntity _livEnt99 && _livEnt99.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt99.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 91) {
					// Value 91 is the last branch and selects faraon_armor_90.png. A value of 81
					// or 92, for example, passes every test without a match, so only the
					// empty-skin pass is drawn for that player.
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");					
						// The fallback rule is the same here as in the other branches: the default
						// texture stays unless m_135820_ gives a non-null result for the garvano
						// path.
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_90.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_90.png");
						}
						ModelBracelet newModel = null;
						newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) (renderer.m_7200_())).f_102808_);										
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);						
						KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
						renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());					
						// Every branch runs this call after its render, so each armor draw leaves
						// the event's pose stack as it found it before the next event.
						poseStack.m_85849_();	
					}
				}
			}
	}
}
