/*
 * Draws extra armor over players on the client during each living-entity render event. For each
 * event whose renderer is a player renderer not marked KleidersIgnoreCancel, it builds a skin
 * renderer, clears its layers and renders it, which leaves that renderer's player model posed for
 * the frame. When the player's Bracelet capability flag is set and the armor-transformation
 * attribute reads exactly one of the whole values 32 to 41, it bakes a ModelBracelet and copies
 * each limb pose from that player model. It then draws the bracelet with the texture numbered one
 * below the value, at reduced scale, between a push and a pop of the event's pose stack. No state
 * is kept between calls: the context, renderers and models are rebuilt on every event.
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
 * Registers the static subscriber methods on the Forge event bus only on the physical client,
 * where the render classes used here exist.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformation4Procedure {
	/**
	 * Listening on the parent event type receives every subtype the bus posts, such as the pre and
	 * post render events, for any living entity, not just players; the checks inside execute
	 * narrow this down.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// The entity passed here is the event's own entity, so inside execute both entity and
		// evt.getEntity() refer to the same object.
		execute(event, event.getEntity());
	}

	/**
	 * Supplies no event, while the body reads all of its render data from one, so it draws nothing.
	 */
	public static void execute(Entity entity) {
		// Passing null makes the private overload return at its first check, before any client
		// state is read.
		execute(null, entity);
	}

	/**
	 * A null entity or event returns before anything is built or drawn.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// The null tests come before the cast on the next line, so a null event never reaches it.
		if (entity == null || event == null)
			return;
		// The cast holds because the only shown caller that supplies a non-null event is
		// onEventTriggered, which always passes a RenderLivingEvent.
		RenderLivingEvent evt = (RenderLivingEvent) event;
		// Minecraft object
		Minecraft mc = Minecraft.m_91087_();
		// EntityRenderDispatcher
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		// A fresh renderer context is built on every call from the client's current render
		// managers. The skin renderer and every ModelBracelet below take their baked parts from
		// it.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		// evtEntity is used only for the slim-arm test; later casts read evt.getEntity() again,
		// which is the same object.
		Entity evtEntity = evt.getEntity();
		KleidersSkinRenderer renderer = null;
		// Held so that the push, scale and pop below act on the same stack the renderers draw
		// with.
		PoseStack poseStack = evt.getPoseStack();
		// Any non-player renderer is skipped, and so is any renderer implementing
		// KleidersIgnoreCancel. Mobs therefore get neither this skin pass nor any armor.
		if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			// This pass uses a fixed texture path. The armor branches below need it only for the
			// posed player model it leaves behind.
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// Slim arms are chosen when a client player's model name equals "slim", the
			// thinner-armed skin. Any entity that is not an AbstractClientPlayer gets the wide
			// model.
			renderer = new KleidersSkinRenderer(context, (evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108564_().equals("slim") : false), texture);
			// renderer stays null unless the condition above held. Each branch repeats that same
			// condition before reading renderer's model, so the PlayerModel casts only run once
			// renderer is set.
			// Clear layers
			renderer.clearLayers();
			// This line forces rendering
			renderer.m_7392_((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
		}
		// Non-player entities short-circuit to false. For a player whose capability is absent,
		// orElse supplies a new PlayerVariables, so the Bracelet field is read from that fresh
		// object instead of failing.
		if ((entity instanceof Player ? (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet : false)) {
			// Each transformation value selects its own armor texture, posed like the player model
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 32) {
				// Value 32 selects faraon_armor_31.png; every branch uses the texture numbered one
				// below the attribute value. An entity without the attribute reads 0, and a
				// fractional value such as 32.5 equals none of 32 to 41, so in those cases no
				// armor is drawn.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// Starting from the library's default texture keeps a usable location if the
					// parse below rejects the string.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The parse returns null only for a malformed location string, so a
					// well-formed path is used as it stands.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_31.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_31.png");
					// A new ModelBracelet is baked from its layer on every render call, so no pose
					// carries over from earlier frames.
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					// The copies must follow the forced render above, because that render ran the
					// player model's animation setup for this frame. Each bracelet part then takes
					// the position and rotation of the matching player part.
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					// Pushing first confines the scale to this one draw; the matching pop below
					// restores the stack for the rest of the event's rendering.
					poseStack.m_85836_();
					// Scales every axis to 0.9375, so a part 16 units long is drawn 15 units long.
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					// The animated renderer receives the already-posed bracelet model and the
					// texture chosen above.
					KleidersPlayerAnimatedRenderer animatedSkinRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					// It draws with evt.getPoseStack(), the same stack held in poseStack, so the
					// push and scale above apply to this draw.
					animatedSkinRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					// Without this pop, the scaled entry would remain on the stack the event's
					// renderer keeps using, and later draws would inherit the shrink.
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 33) {
				// Value 33 selects faraon_armor_32.png. Otherwise the steps match the value 32
				// branch.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_32.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_32.png");
					// Each branch bakes its own model instance, so only the branch that matched
					// allocates one.
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					// The push and the pop in this branch always run as a pair, so the stack depth
					// after the event equals its depth before.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedSkinRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedSkinRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 34) {
				// Value 34 selects faraon_armor_33.png, with the same default fallback, pose copy
				// and scaled draw.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_33.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_33.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedSkinRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedSkinRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 35) {
				// Value 35 selects faraon_armor_34.png.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_34.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_34.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedSkinRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedSkinRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					// Pops exactly the entry pushed in this branch; nothing else touches the stack
					// between them.
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 36) {
				// Value 36 selects faraon_armor_35.png.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_35.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_35.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedSkinRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedSkinRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 37) {
				// Value 37 selects faraon_armor_36.png.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_36.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_36.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedSkinRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedSkinRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 38) {
				// Value 38 selects faraon_armor_37.png.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_37.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_37.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedSkinRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedSkinRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 39) {
				// Value 39 selects faraon_armor_38.png.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_38.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_38.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedSkinRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedSkinRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 40) {
				// Value 40 selects faraon_armor_39.png.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_39.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_39.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedSkinRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedSkinRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 41) {
				// Value 41 selects faraon_armor_40.png and is the highest value handled. Values of
				// 42 and above, like values below 32, match no branch and draw nothing beyond the
				// skin pass.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_40.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_40.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedSkinRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedSkinRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					// Pops the last branch's scale. When no branch matches, nothing is pushed, so
					// the stack is left as the event supplied it.
					poseStack.m_85849_();
				}
			}
		}
	}
}
