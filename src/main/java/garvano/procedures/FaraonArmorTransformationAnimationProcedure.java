/*
 * Draws an extra model over players on the client each time a living entity is rendered, with the
 * texture picked by a custom attribute. The event handler passes the render event to the private
 * execute. That method first renders the player through a KleidersSkinRenderer with an empty
 * texture. Then, when the player's capability has Bracelet set, it maps
 * FARAON_ARMOR_TRANSFORMATION values 2 to 11 onto the textures faraon_armor_1 to faraon_armor_10.
 * For the chosen texture it poses a ModelBracelet from the skin renderer's model and draws it with
 * a KleidersPlayerAnimatedRenderer. No state is kept between calls: the context, renderers and
 * model are built anew for each event.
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

@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformationAnimationProcedure {
	/**
	 * Called for every RenderLivingEvent the bus delivers, for any living entity and not only
	 * players; narrowing to players happens inside execute.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// The entity is handed over twice, inside the event and as its own argument, and execute
		// reads it from both places, so from this caller the two always refer to the same object.
		execute(event, event.getEntity());
	}

	/**
	 * Supplies a null event, so the private overload returns at its first check and nothing is
	 * drawn from this entry point.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Both checks come before any use: a null event arrives from the public overload, and the
		// cast on the next line needs a real event object.
		if (entity == null || event == null)
			return;
		// The cast holds for both callers: the handler always passes a RenderLivingEvent, and the
		// public overload never gets past the null check above.
		RenderLivingEvent renderEvent = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		// The context is assembled from the client and its dispatcher on every call rather than
		// kept in a field; the one instance is shared by the skin renderer and by whichever armour
		// branch runs below.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);

		// Read from the event rather than the parameter; it feeds the slim check in the skin
		// renderer's constructor.
		Entity renderedEntity = renderEvent.getEntity();

		// Stays null unless the renderer check just below passes. Every armour branch repeats that
		// same check before it casts renderer, so renderer has always been assigned by the time a
		// branch reads its model.
		KleidersSkinRenderer renderer = null;
		// Taken once from the event so the push, the scale and the pop in the armour branches all
		// act on the same stack that the renderers draw with.
		PoseStack poseStack = renderEvent.getPoseStack();
		// Only renderers that are PlayerRenderer instances and not marked KleidersIgnoreCancel are
		// handled, here and again inside each armour branch.
		if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {

			// The skin pass uses this one fixed texture; only the armour branches vary their
			// texture by attribute value.
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");

			// render the player with an empty skin so its posed model can be copied below
			renderer = new KleidersSkinRenderer(context, renderedEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) renderedEntity).m_108564_().equals("slim") : false, texture);
			{
				// Cleared before the m_7392_ call below, so that call runs without whatever layers
				// the new renderer was created with.
				renderer.clearLayers();
				// Casts the event entity to AbstractClientPlayer directly, unlike the instanceof
				// check used for the slim flag above. It passes the entity's m_146908_ value, the
				// partial tick, pose stack, buffer source and packed light, the same arguments the
				// armour render later receives.
				renderer.m_7392_(((AbstractClientPlayer) renderEvent.getEntity()), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
			}
		}

		// The capability lookup falls back to a new PlayerVariables when the player has none, so a
		// missing capability yields that object's default Bracelet value instead of an exception.
		// Non-player entities never reach the armour branches.
		if (entity instanceof Player _plrCldCheck1 && _plrCldCheck1.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables()).Bracelet == true) {
			// The value is m_22135_ of the attribute instance when m_22171_ reports
			// FARAON_ARMOR_TRANSFORMATION on the entity's m_21204_ map, otherwise 0.0. The
			// comparison is an exact match on a double: 2 selects faraon_armor_1, and in general n
			// selects faraon_armor_(n-1) up to 11. Values 0, 1, 12 or 2.5 match no branch and draw
			// nothing extra.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0.0 : 0.0) == 2) {
				// Repeats the renderer check from the skin pass, which guarantees renderer is
				// non-null for the casts further down.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {

					// Default texture, kept only when the armour path check below returns null.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The texture is replaced only when ResourceLocation.m_135820_ returns
					// non-null for the armour path string.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_1.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_1.png");
					// A new ModelBracelet is built from the context for its LAYER_LOCATION each
					// time this branch runs, so nothing set on it carries over to the next frame.
					ModelBracelet model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					// copy the player's current pose onto the armour model
					{
						// Each of these six blocks passes one part of the skin renderer's
						// PlayerModel to m_104315_ on the matching ModelBracelet part: f_102814_
						// to LeftLeg, f_102813_ to RightLeg, f_102812_ to LeftArm, f_102811_ to
						// RightArm, f_102810_ to Body and f_102808_ to Head. This relies on the
						// skin render at the top having run first for the same event.
						model.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					}
					{
						model.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					}
					{
						model.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					}
					{
						model.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					}
					{
						model.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					}
					{
						model.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					}

					// m_85836_ here and m_85849_ after the render enclose the m_85841_ call and
					// the armour draw; keep them paired in this and every other branch when adding
					// or removing steps.
					poseStack.m_85836_();
					// The same factor 0.9375, which is 15/16, is given for x, y and z alike, so a
					// length of 16 units would come out as 15.
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);

					// A fresh KleidersPlayerAnimatedRenderer is created on every call and draws
					// the posed ModelBracelet with the chosen texture, using the same entity,
					// m_146908_ value, partial tick, buffers and light as the skin pass.
					new KleidersPlayerAnimatedRenderer(context, texture, model).render(((AbstractClientPlayer) renderEvent.getEntity()), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

					// Comes after the render so that the armour draw happens while the m_85841_
					// factor is still in effect.
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0.0 : 0.0) == 3) {
				// Same renderer check as in the value 2 branch, keeping the cast of renderer below
				// on a non-null object.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {

					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Value 3 maps to faraon_armor_2; the rest of this branch repeats the value 2
					// branch step for step, so a change to one branch has to be made in all ten.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_2.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_2.png");
					// As in every branch, the model is rebuilt per event before its parts are
					// copied.
					ModelBracelet model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					{
						model.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					}
					{
						model.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					}
					{
						model.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					}
					{
						model.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					}
					{
						model.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					}
					{
						model.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					}

					poseStack.m_85836_();
					// Same 15/16 factor as the other branches, so every armour texture is drawn at
					// the same size.
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);

					new KleidersPlayerAnimatedRenderer(context, texture, model).render(((AbstractClientPlayer) renderEvent.getEntity()), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0.0 : 0.0) == 4) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {

					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Value 4 maps to faraon_armor_3.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_3.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_3.png");
					ModelBracelet model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					{
						model.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					}
					{
						model.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					}
					{
						model.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					}
					{
						model.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					}
					{
						model.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					}
					{
						model.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					}

					poseStack.m_85836_();
					// Scaled inside the same m_85836_ and m_85849_ pair as the other branches.
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);

					new KleidersPlayerAnimatedRenderer(context, texture, model).render(((AbstractClientPlayer) renderEvent.getEntity()), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0.0 : 0.0) == 5) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {

					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Value 5 maps to faraon_armor_4.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_4.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_4.png");
					ModelBracelet model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					{
						model.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					}
					{
						model.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					}
					{
						model.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					}
					{
						model.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					}
					{
						model.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					}
					{
						model.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					}

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);

					new KleidersPlayerAnimatedRenderer(context, texture, model).render(((AbstractClientPlayer) renderEvent.getEntity()), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0.0 : 0.0) == 6) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {

					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Value 6 maps to faraon_armor_5.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_5.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_5.png");
					ModelBracelet model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					{
						model.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					}
					{
						model.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					}
					{
						model.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					}
					{
						model.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					}
					{
						model.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					}
					{
						model.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					}

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);

					new KleidersPlayerAnimatedRenderer(context, texture, model).render(((AbstractClientPlayer) renderEvent.getEntity()), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0.0 : 0.0) == 7) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {

					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Value 7 maps to faraon_armor_6.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_6.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_6.png");
					ModelBracelet model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					{
						model.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					}
					{
						model.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					}
					{
						model.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					}
					{
						model.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					}
					{
						model.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					}
					{
						model.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					}

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);

					new KleidersPlayerAnimatedRenderer(context, texture, model).render(((AbstractClientPlayer) renderEvent.getEntity()), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0.0 : 0.0) == 8) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {

					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Value 8 maps to faraon_armor_7.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_7.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_7.png");
					ModelBracelet model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					{
						model.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					}
					{
						model.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					}
					{
						model.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					}
					{
						model.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					}
					{
						model.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					}
					{
						model.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					}

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);

					new KleidersPlayerAnimatedRenderer(context, texture, model).render(((AbstractClientPlayer) renderEvent.getEntity()), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0.0 : 0.0) == 9) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {

					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Value 9 maps to faraon_armor_8.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_8.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_8.png");
					ModelBracelet model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					{
						model.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					}
					{
						model.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					}
					{
						model.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					}
					{
						model.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					}
					{
						model.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					}
					{
						model.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					}

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);

					new KleidersPlayerAnimatedRenderer(context, texture, model).render(((AbstractClientPlayer) renderEvent.getEntity()), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0.0 : 0.0) == 10) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {

					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Value 10 maps to faraon_armor_9.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_9.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_9.png");
					ModelBracelet model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					{
						model.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					}
					{
						model.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					}
					{
						model.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					}
					{
						model.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					}
					{
						model.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					}
					{
						model.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					}

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);

					new KleidersPlayerAnimatedRenderer(context, texture, model).render(((AbstractClientPlayer) renderEvent.getEntity()), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0.0 : 0.0) == 11) {
				// Last branch of the chain; an attribute value above 11 falls through every
				// comparison and only the skin pass has run for this event.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {

					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Value 11 maps to faraon_armor_10, the highest texture number used.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_10.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_10.png");
					ModelBracelet model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					{
						model.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					}
					{
						model.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					}
					{
						model.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					}
					{
						model.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					}
					{
						model.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					}
					{
						model.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					}

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);

					// Draws with the event's pose stack directly, the same object held in
					// poseStack, so the m_85841_ factor set just above applies to this draw.
					new KleidersPlayerAnimatedRenderer(context, texture, model).render(((AbstractClientPlayer) renderEvent.getEntity()), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

					// Closes the pair opened by m_85836_ before the render in this last branch.
					poseStack.m_85849_();
				}
			}
		}
	}
}
