/*
 * Draws an extra textured model over players while living entities render on the client, chosen by
 * a numeric attribute value. For each render event it first re-renders the player through a
 * layerless renderer with an empty texture, which poses that renderer's player model for the
 * current frame. Then, if the player's capability data has Bracelet set and the transformation
 * attribute equals one of the integers 62 through 71, it copies the posed head, body, arm and leg
 * parts onto a fresh ModelBracelet. It renders that model with the faraon_armor texture numbered
 * one lower than the attribute value. All objects are built inside the event call and nothing is
 * kept between calls.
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
 * Registered on the client-side event bus, so the static subscriber below is found without manual
 * registration.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformation7Procedure {
	/**
	 * Receives RenderLivingEvent instances for living entities of any kind; the renderer and
	 * Bracelet checks further down narrow the work to players.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// Passes the event's own entity, so on this path entity and eventEntity below refer to the
		// same object.
		execute(event, event.getEntity());
	}

	/**
	 * Entry for callers that have no event; because the event passed on is null, the guard in the
	 * shared body returns before anything is drawn.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event is cast to RenderLivingEvent without a check, so any caller passing a non-null
	 * event must pass that type; onEventTriggered is the only shown caller that does.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity or event draws nothing.
		if (entity == null || event == null)
			return;
		RenderLivingEvent renderEvent = (RenderLivingEvent) event;
		// The client instance is fetched here and again on the next line; both calls feed the
		// renderer context.
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		// Builds a renderer context from the client's dispatcher and resource sources on every
		// call; the empty-skin renderer, the bracelet model and its renderer are all created from
		// it, so none of them is cached across frames.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity eventEntity = renderEvent.getEntity();
		// Stays null unless the renderer test below passes; each bracelet branch repeats that
		// exact test before casting it, so the cast only ever sees the instance built in that
		// block.
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = renderEvent.getPoseStack();
		// Render the player with an empty skin so its posed model can be reused below
		if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			// An empty texture keeps this pass from drawing a visible skin while it still poses
			// the model that the bracelet branches read.
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// The slim flag is true only for an AbstractClientPlayer whose model name equals
			// "slim"; every other entity gets false.
			renderer = new KleidersSkinRenderer(context, eventEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) eventEntity).m_108564_().equals("slim") : false, texture);
			// Removes this renderer's layers so the pass draws only the base model with the empty
			// texture.
			renderer.clearLayers();
			// Must run before any pose copy below, because the bracelet branches read the head,
			// body, arm and leg parts of this renderer's model, which this call sets for the
			// current entity and partial tick.
			renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
		// When the capability is absent, a newly built PlayerVariables is used, so its default
		// Bracelet value decides; entities that are not players stop here after the empty-skin
		// pass.
		if (entity instanceof Player && (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet) {
			// The attribute value is read again in each else-if; an entity without the attribute
			// yields 0, which matches no branch. The comparison is exact, so only the integers 62
			// to 71 draw anything: 62 selects faraon_armor_61.png, while 61.5 or 72 draws nothing.
			if ((entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt21.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 62) {
				// Same test as the empty-skin pass, which ensures renderer was assigned before the
				// casts to PlayerRenderer below.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					// This fallback texture stays in use whenever the static check on the garvano
					// path below returns null.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_61.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_61.png");
					// Built from the context's model set at ModelBracelet.LAYER_LOCATION; a new
					// instance is made for each matching event, so no part keeps a pose from an
					// earlier frame.
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					// Copy the player's current pose onto the bracelet model
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					// Each copy fetches the model from the renderer again; these six field-to-part
					// pairings are the only link between player parts and bracelet parts, and
					// every branch repeats them unchanged.
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					// Paired with the call after the render; both act on the event's pose stack,
					// which the render below also receives through renderEvent.getPoseStack().
					poseStack.m_85836_();
					// 0.9375 is 15/16, applied equally on all three axes, so the bracelet model
					// keeps its own proportions while it is drawn at that factor.
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					// Renders the bracelet with the chosen texture, passing the same entity,
					// partial tick, buffer source and packed light as the empty-skin pass so both
					// draws use the same inputs.
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					// Matches the call made before the 0.9375 factor; the two must stay paired in
					// every branch so the event's pose stack is passed on with its pairing intact.
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt36.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 63) {
				// Value 63 selects faraon_armor_62.png; apart from the value and the texture
				// number, this body is identical to the branch for 62.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The texture check and the texture path name the same file, so a new level
					// added here must change both strings together.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_62.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_62.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					// Reads the same posed player model that the empty-skin pass filled earlier in
					// this call.
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					// Same paired pose-stack calls and 0.9375 factor as the first branch.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt51 && _livEnt51.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt51.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 64) {
				// Value 64 selects faraon_armor_63.png; the attribute is read a third time to
				// reach this test.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_63.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_63.png");
					// A new bracelet model again, so parts never share pose state across branches
					// or frames.
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					// As in every branch, the pair of pose-stack calls encloses only the bracelet
					// render.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt66.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 65) {
				// Value 65 selects faraon_armor_64.png, the value minus one as in all ten
				// branches.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_64.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_64.png");
					// Model, pose copy and render follow the same order as above, and the order
					// matters: the copy must come after the model is built and before the render.
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt81 && _livEnt81.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt81.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 66) {
				// Value 66 selects faraon_armor_65.png; reaching this test means the values 62 to
				// 65 have already been ruled out.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// When this check returns null, the kleiders default texture is drawn on the
					// bracelet model instead.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_65.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_65.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt96 && _livEnt96.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt96.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 67) {
				// Value 67 selects faraon_armor_66.png.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_66.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_66.png");
					// The renderer cast in the copies below depends on the inner test above, which
					// matches the test that built renderer.
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt111 && _livEnt111.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt111.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 68) {
				// Value 68 selects faraon_armor_67.png.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_67.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_67.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					// The partial tick from the event lets the bracelet follow the same
					// interpolated pose as the player model that was copied.
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt126 && _livEnt126.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt126.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 69) {
				// Value 69 selects faraon_armor_68.png.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_68.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_68.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					// Same pose-stack pairing, so the 0.9375 factor covers only this draw.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt141 && _livEnt141.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt141.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 70) {
				// Value 70 selects faraon_armor_69.png.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_69.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_69.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					// A new KleidersPlayerAnimatedRenderer is built for each draw from the shared
					// context, like the model itself.
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt156 && _livEnt156.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt156.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 71) {
				// Value 71 selects faraon_armor_70.png and is the last level; any higher value, or
				// any value below 62, falls through with only the empty-skin pass done.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_70.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_70.png");
					// Built, posed and drawn exactly as in the other nine branches.
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					// Closes the last pose-stack pair; after this branch the method ends with
					// nothing stored, so the next event starts from scratch.
					poseStack.m_85849_();
				}
			}
		}
	}
}
