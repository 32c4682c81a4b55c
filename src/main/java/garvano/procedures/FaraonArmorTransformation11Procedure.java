/*
 * Draws an extra ModelBracelet overlay on players in the client's living-entity render events. The
 * subscribed handler passes each event to the private execute. That method builds a renderer
 * context and a KleidersSkinRenderer with an empty texture. Then, when the player's capability
 * flag Bracelet is true, it reads the FARAON_ARMOR_TRANSFORMATION attribute and picks one of six
 * textures for the values 102 to 107. The chosen texture and a ModelBracelet fed with parts of the
 * skin renderer's PlayerModel go to a KleidersPlayerAnimatedRenderer, drawn at a 0.9375 factor on
 * the event's pose stack. Nothing is cached: the context, renderers and model are built again on
 * every call.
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
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the client event bus only, so the handler below is never subscribed on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformation11Procedure {
	/**
	 * Fires for every living entity being rendered, not only players; the type checks inside
	 * execute filter out non-player renderers.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Passing no event makes the private overload return at once, because every step there reads
	 * from the render event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Both arguments are required; the cast on the next line also assumes the event is a
	 * RenderLivingEvent, which holds for the subscribed path.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		RenderLivingEvent renderEvent = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		// A new EntityRendererProvider.Context is assembled from the Minecraft singleton and its
		// dispatcher on each call; it is shared by the skin renderer, the bracelet model lookup
		// and the animated renderer below.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(),
				mc.m_167973_(), mc.f_91062_);
		Entity eventEntity = renderEvent.getEntity();
		// Stays null unless the renderer check on the next line passes, and the later branches
		// only read it under that same check, so it is set whenever they use it.
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = renderEvent.getPoseStack();
		// KleidersIgnoreCancel renderers are skipped here and in every branch below, and
		// non-player renderers never get past this point.
		if (renderEvent.getRenderer() instanceof PlayerRenderer renderPlayer && !(renderPlayer instanceof KleidersIgnoreCancel)) {
			// The base skin renderer is given this empty texture rather than the player's own
			// skin.
			ResourceLocation emptyTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// The slim flag is true only when the entity is an AbstractClientPlayer whose
			// m_108564_ result equals "slim"; any other entity gets false.
			renderer = new KleidersSkinRenderer(context, eventEntity instanceof AbstractClientPlayer p ? p.m_108564_().equals("slim") : false,
					emptyTexture);
			// Layers are cleared before the m_7392_ call, so only the base model itself is run
			// through this renderer.
			renderer.clearLayers();
			// This call runs before any bracelet branch, so the PlayerModel parts read later come
			// from a model that has already been through m_7392_ for this entity, partial tick,
			// buffers and light.
			renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
					renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
		// The capability falls back to a fresh PlayerVariables when the entity has none, so the
		// Bracelet field is always read from some object; non-players are rejected first.
		if (entity instanceof Player && (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet == true) {
			// The attribute value is 0 when the entity lacks FARAON_ARMOR_TRANSFORMATION, and 0
			// matches none of the values 102 to 107, so nothing is drawn. The comparison is exact:
			// for example, 102.5 also matches nothing.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 102) {
				// Same renderer check as above, which keeps the casts of renderer to
				// PlayerRenderer from running while renderer is null.
				if (renderEvent.getRenderer() instanceof PlayerRenderer renderPlayer && !(renderPlayer instanceof KleidersIgnoreCancel)) {
					// The default texture is kept unless the m_135820_ check on the garvano path
					// below gives a non-null result.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The texture number is one less than the attribute value: 102 selects
					// faraon_armor_101, and so on up to 107 selecting faraon_armor_106.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_101.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_101.png");
					}
					// A new ModelBracelet is baked from ModelBracelet.LAYER_LOCATION through the
					// context on every matching frame.
					ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					// Each named part of newModel is handed, through m_104315_, the matching part
					// field of the skin renderer's PlayerModel; these reads depend on renderer
					// having been built and run above.
					newModel.LeftLeg.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102808_);
					// The 0.9375 factor on all three axes is applied between this m_85836_ call
					// and the m_85849_ call after the draw, on the same pose stack the event's
					// renderer uses.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					// The animated renderer is the one that draws the chosen texture on newModel,
					// with the same entity, partial tick, buffers and light as the base pass.
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					// Paired with the m_85836_ call above; dropping either one leaves the stack
					// unbalanced for whatever renders after this handler.
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 103) {
				// Attribute value 103 selects faraon_armor_102; the rest of the steps repeat the
				// 102 branch unchanged.
				if (renderEvent.getRenderer() instanceof PlayerRenderer renderPlayer && !(renderPlayer instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// As in the first branch, a null result here leaves the default texture in
					// place.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_102.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_102.png");
					}
					ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 104) {
				// Attribute value 104 selects faraon_armor_103, with the same model setup and
				// 0.9375 factor.
				if (renderEvent.getRenderer() instanceof PlayerRenderer renderPlayer && !(renderPlayer instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_103.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_103.png");
					}
					ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 105) {
				// Attribute value 105 selects faraon_armor_104; the part copy still reads from the
				// same skin renderer.
				if (renderEvent.getRenderer() instanceof PlayerRenderer renderPlayer && !(renderPlayer instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_104.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_104.png");
					}
					ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 106) {
				// Attribute value 106 selects faraon_armor_105, built and drawn the same way.
				if (renderEvent.getRenderer() instanceof PlayerRenderer renderPlayer && !(renderPlayer instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_105.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_105.png");
					}
					ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 107) {
				// Attribute value 107 selects faraon_armor_106, the last case; any other value
				// leaves only the base skin pass drawn.
				if (renderEvent.getRenderer() instanceof PlayerRenderer renderPlayer && !(renderPlayer instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_106.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_106.png");
					}
					ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					// Closes the last branch's m_85836_ and m_85849_ pair, so each branch leaves
					// the pose stack as it found it.
					poseStack.m_85849_();
				}
			}
		}
	}
}
