/*
 * On each client-side living-entity render event, draws the entity once more through a freshly
 * built KleidersSkinRenderer with an empty texture. For a player whose PlayerVariables capability
 * has Bracelet set, it then draws a ModelBracelet over it, with the texture picked by the
 * FARAON_ARMOR_TRANSFORMATION attribute value. Both draws run only when the event's renderer is a
 * PlayerRenderer and not a KleidersIgnoreCancel. The bracelet parts are fed from the model of the
 * skin renderer built for the first draw, so that draw must come first within one event. Attribute
 * values 12 through 21 map to textures faraon_armor_11 through faraon_armor_20; any other value
 * adds nothing. Nothing is kept between events: context, renderers and model are rebuilt on every
 * call.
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
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the class to the Forge event bus on the client side only, so the static handler below
 * is called without any instance being created.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformation2Procedure {
	/**
	 * Passes the event together with its own entity, so in the work below entity and
	 * renderEvent.getEntity() are the same object.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Hands over a null event, which the private method treats as nothing to do, so a call through
	 * this overload draws nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Returns before any render state is touched when there is no entity or no event.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Every later step reads its render data from the event, and the cast on the next line
		// relies on the event being a RenderLivingEvent, which holds for calls coming from the
		// handler.
		if (entity == null || event == null)
			return;
		RenderLivingEvent renderEvent = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		// One renderer context is built from the client's dispatcher and resources and shared by
		// the skin renderer, the bracelet model layer and the animated renderer; it is rebuilt on
		// every event and never cached.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(),
				dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity eventEntity = renderEvent.getEntity();
		// Stays null unless the renderer check below passes; the bracelet branches cast and read
		// it only under that same check for the same event, so they never see it null.
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = renderEvent.getPoseStack();
		// Limits the plain pass to player renderers that are not marked KleidersIgnoreCancel; the
		// identical test is repeated inside each bracelet branch.
		if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation emptyTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// The slim flag is true only for an AbstractClientPlayer whose m_108564_() equals
			// "slim"; any other entity gets false.
			renderer = new KleidersSkinRenderer(context, (eventEntity instanceof AbstractClientPlayer) ? ((AbstractClientPlayer) eventEntity).m_108564_().equals("slim") : false, emptyTexture);
			// Layers are removed before the render call below, so that pass draws the bare model
			// with the empty texture and none of the renderer's layers.
			renderer.clearLayers();
			// Draws with the event's own pose stack, buffer source, packed light and partial tick,
			// passing the entity's m_146908_() as the second argument.
			renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
					renderEvent.getPackedLight());
		}
		// Requires a Player. When the capability is absent, the lookup falls back to a new
		// PlayerVariables object, and the Bracelet check then reads that new object's value.
		if (entity instanceof Player
				&& (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet) {
			// The attribute is read only when the entity's attribute map holds
			// FARAON_ARMOR_TRANSFORMATION; otherwise 0 is compared, which matches none of the
			// values 12 to 21. Each else-if below repeats the same lookup against the next value,
			// and the first equal one wins. For example, a value of 12 lands here and selects
			// faraon_armor_11.
			if (((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt9.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 12) {
				// Same renderer test as the plain pass. Because it passed there for this same
				// event, renderer was assigned, and the PlayerRenderer casts below operate on that
				// skin renderer.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					// Starts from the default texture and switches to the armor texture only when
					// the check below returns non-null for that path string.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_11.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_11.png");
					}
					// A new bracelet model is baked from its LAYER_LOCATION through the shared
					// context on every call, not kept between frames.
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					// Each of the six bracelet parts is passed the part of the same role from the
					// PlayerModel of the skin renderer used in the plain pass for this entity.
					// Left leg goes to LeftLeg, right leg to RightLeg, and so on through Head.
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					// This call and the matching m_85849_ call after the render enclose both the
					// m_85841_ call and the bracelet draw, so nothing done between them is left on
					// the event's pose stack once the block ends.
					poseStack.m_85836_();
					// Passes the same factor 0.9375 (15/16) for all three arguments; each bracelet
					// branch uses this same value.
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					// The animated renderer is created per call with the chosen texture and the
					// bracelet model, and it draws with the event's pose stack, buffer source,
					// packed light and partial tick.
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					// Closes the pair opened before the factor call, so every m_85836_ in these
					// branches is matched within its own block.
					poseStack.m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt17.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 13) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Only the path string differs from the value-12 branch; the
					// default-then-check order is the same.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_12.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_12.png");
					}
					// From here down, the steps match the value-12 branch exactly.
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt25.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 14) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_13.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_13.png");
					}
					// Rebuilt per call, as in the other branches; its parts are fed from the skin
					// renderer of the plain pass.
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					// Encloses the 0.9375 factor and the draw exactly as in the value-12 branch.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt33.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 15) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_14.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_14.png");
					}
					// Same model setup as the value-12 branch; the casts again rely on the
					// renderer assigned in the plain pass.
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt41 && _livEnt41.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt41.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 16) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_15.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_15.png");
					}
					// Same bake and part feeding as the other branches.
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					// Opens the same enclosing pair as in the value-12 branch; the closing
					// m_85849_ follows the render.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt49 && _livEnt49.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt49.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 17) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Falls back to the default texture when the check returns null for this path.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_16.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_16.png");
					}
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt57 && _livEnt57.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt57.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 18) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_17.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_17.png");
					}
					// Rebuilt per call; the part sources are the same six PlayerModel parts used
					// in every branch.
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt65 && _livEnt65.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt65.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 19) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_18.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_18.png");
					}
					// Same setup as the value-12 branch.
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					// Opens the enclosing pair around the 0.9375 factor and the draw.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt73 && _livEnt73.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt73.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 20) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_19.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_19.png");
					}
					// Same bake and part feeding as above.
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt81 && _livEnt81.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt81.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 21) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_20.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_20.png");
					}
					// Same model setup as the other nine branches.
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					// Opens the pair that the m_85849_ call after the render closes.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					// Draws the value-21 bracelet with the same arguments as every other branch.
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
							renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					// Closes the last branch's pair; nothing else runs after it for this event.
					poseStack.m_85849_();
				}
			}
		}
	}
}
