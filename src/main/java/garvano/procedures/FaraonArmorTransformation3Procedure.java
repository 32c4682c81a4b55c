/*
 * Draws an extra textured model over players on the client during each living-entity render event.
 * When the event's renderer is a PlayerRenderer but not a KleidersIgnoreCancel, it first draws the
 * player through a fresh KleidersSkinRenderer with an empty texture. Then, if the player's
 * capability has Bracelet set and FARAON_ARMOR_TRANSFORMATION is exactly one of 22 through 31, it
 * builds a ModelBracelet, copies six parts from that skin renderer's model onto it, and draws it
 * with the matching faraon_armor texture. Nothing is kept between events: the context, renderers
 * and model are rebuilt on every call, and the skin pass must run before any branch reads from it.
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
 * The annotation registers the static handler below on the Forge event bus for the client side
 * only.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformation3Procedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		// The event's own entity is passed, so inside execute both entity and evt.getEntity()
		// refer to the same object.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point without an event; because the event is null, the guard in the private overload
	 * returns before anything is drawn.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Handles one event in full: the skin pass first, then a ten-way else-if chain on the
	 * attribute value that picks the texture.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Both are needed, since the event supplies the pose stack, buffer source, light and
		// partial tick that every render call uses.
		if (entity == null || event == null)
			return;
		// Within this class only onEventTriggered reaches here with a non-null event, and it
		// always passes a RenderLivingEvent, so this cast does not fail.
		RenderLivingEvent evt = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		// A new renderer context is assembled from the client's current dispatcher and resource
		// objects on every event; the skin renderer takes it, and each ModelBracelet is baked from
		// it through m_174023_ with LAYER_LOCATION.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(),
				mc.m_167973_(), mc.f_91062_);
		Entity evtEntity = evt.getEntity();
		// Stays null unless the skin pass below runs; the bracelet branches cast and read it, so
		// they repeat the exact renderer condition to be sure it was assigned.
		KleidersSkinRenderer renderer = null;
		// Kept so that each bracelet branch can wrap its draw in the m_85836_/m_85849_ pair on the
		// same stack the event renders with.
		PoseStack poseStack = evt.getPoseStack();
		// Render the player with an empty skin so its posed model parts can be copied onto the bracelet model
		if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// The slim flag is true only for an AbstractClientPlayer whose m_108564_ value equals
			// "slim"; every other case passes false, so the copied arm parts follow the player's
			// model type.
			renderer = new KleidersSkinRenderer(context,
					(evtEntity instanceof AbstractClientPlayer player && player.m_108564_().equals("slim")) ? true : false, texture);
			// With its layers cleared, this pass draws only the skin renderer's base model and
			// none of the layers it would otherwise carry.
			renderer.clearLayers();
			// The cast to AbstractClientPlayer relies on the event entity being one whenever its
			// renderer is a PlayerRenderer; yaw from m_146908_, partial tick, buffers and light
			// come straight from the event, so the model is posed for this exact frame.
			renderer.m_7392_((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(),
					evt.getMultiBufferSource(), evt.getPackedLight());
		}
		// Only players whose PLAYER_VARIABLES_CAPABILITY holds Bracelet as true get the bracelet;
		// if the capability is absent, the Bracelet field of a newly built PlayerVariables decides
		// instead.
		if ((entity instanceof Player
				&& (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet)) {
			// The attribute value is read afresh in each else-if, falling back to 0 when the
			// m_22171_ check fails, and compared with exact ==. Example: 22.0 takes this branch,
			// while 0 or 22.5 matches none of the ten and nothing beyond the skin pass is drawn.
			if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 22.0) {
				// This repeats the skin-pass condition exactly, which keeps renderer non-null
				// here; loosening one test without the other would make the casts on renderer
				// fail.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// default.png is the fallback, replaced by faraon_armor_21 only when the
					// m_135820_ call returns non-null for that path.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_21.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_21.png");
					// A new ModelBracelet is baked on every event from LAYER_LOCATION through the
					// per-event context.
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					// These six calls hand the field of the skin renderer's model (reached through
					// m_7200_ after the cast) to each ModelBracelet part via m_104315_; they must
					// come after the skin pass so the source parts already carry this frame's
					// pose.
					newModel.LeftLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102812_);
					newModel.RightArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102811_);
					newModel.Body.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102810_);
					newModel.Head.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102808_);
					// The m_85836_ call here and the m_85849_ call after the render come as a pair
					// in all ten branches; keep them matched around the render so the event's pose
					// stack ends at the depth it started.
					poseStack.m_85836_();
					// The factor 0.9375, which is 15/16, is passed for all three axes, and since
					// it sits inside the pair it affects only the render call that follows.
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					// Draws the posed ModelBracelet with the chosen texture, using the same yaw,
					// partial tick, buffer source and light as the skin pass.
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(),
							evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livEnt1.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 23.0) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// In every branch the texture number is one less than the attribute value: 22
					// gives faraon_armor_21 and so on up to 31, which gives faraon_armor_30; here
					// 23.0 gives faraon_armor_22.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_22.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_22.png");
					// From here on the body matches the 22.0 branch line for line; any change to
					// the part copies, the scale or the render call has to be made in all ten
					// branches.
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102812_);
					newModel.RightArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102811_);
					newModel.Body.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102810_);
					newModel.Head.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(),
							evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livEnt2.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 24.0) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// Attribute 24.0 selects faraon_armor_23, with default.png as the fallback
					// when the lookup returns null.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_23.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_23.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102812_);
					newModel.RightArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102811_);
					newModel.Body.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102810_);
					newModel.Head.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(),
							evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livEnt3.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 25.0) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// Attribute 25.0 selects faraon_armor_24; the renderer check above keeps the
					// cast on renderer from seeing null.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_24.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_24.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102812_);
					newModel.RightArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102811_);
					newModel.Body.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102810_);
					newModel.Head.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(),
							evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livEnt4.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 26.0) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// Attribute 26.0 selects faraon_armor_25; the model is again rebuilt from the
					// per-event context.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_25.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_25.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102812_);
					newModel.RightArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102811_);
					newModel.Body.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102810_);
					newModel.Head.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(),
							evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livEnt5.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 27.0) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// Attribute 27.0 selects faraon_armor_26, following the same fallback rule.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_26.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_26.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102812_);
					newModel.RightArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102811_);
					newModel.Body.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102810_);
					newModel.Head.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(),
							evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livEnt6.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 28.0) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// Attribute 28.0 selects faraon_armor_27, following the same fallback rule.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_27.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_27.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102812_);
					newModel.RightArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102811_);
					newModel.Body.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102810_);
					newModel.Head.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(),
							evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livEnt7.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 29.0) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// Attribute 29.0 selects faraon_armor_28, following the same fallback rule.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_28.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_28.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102812_);
					newModel.RightArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102811_);
					newModel.Body.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102810_);
					newModel.Head.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(),
							evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livEnt8.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 30.0) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// Attribute 30.0 selects faraon_armor_29, following the same fallback rule.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_29.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_29.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102812_);
					newModel.RightArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102811_);
					newModel.Body.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102810_);
					newModel.Head.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(),
							evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livEnt9.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 31.0) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// Attribute 31.0 selects faraon_armor_30, and this is the last branch: the
					// chain has no else, so any other value draws nothing beyond the skin pass.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_30.png") != null)
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_30.png");
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102812_);
					newModel.RightArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102811_);
					newModel.Body.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102810_);
					newModel.Head.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(),
							evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					// This closes the pair opened before the scale in this last branch, the same
					// as in the nine above.
					poseStack.m_85849_();
				}
			}
		}
	}
}
