/*
 * Draws a bracelet model over players during client-side living-entity rendering, picking one of
 * ten armor textures from the player's FARAON_ARMOR_TRANSFORMATION attribute value. The Forge
 * handler passes each RenderLivingEvent and its entity to the private execute. That method first
 * runs a KleidersSkinRenderer with an empty texture so that its model parts hold the current pose.
 * If the player's Bracelet capability flag is set, it then copies that pose onto a fresh
 * ModelBracelet and renders it through a KleidersPlayerAnimatedRenderer. Attribute values 72
 * through 81 select textures faraon_armor_71 through faraon_armor_80, so the texture number is the
 * value minus one. The class keeps no fields, so every object is rebuilt on each call and nothing
 * carries over between frames.
 */
package garvano.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;

import javax.annotation.Nullable;

import garvano.client.model.ModelBracelet;
import garvano.init.LastFaraonModAttributes;
import garvano.network.LastFaraonModVariables;

import net.minecraft.client.Minecraft;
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
 * Registration targets only the client distribution, so on a dedicated server this handler is
 * never subscribed and the client render classes it uses are never reached.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class FaraonArmorTransformation8Procedure {
	// Runs for every RenderLivingEvent posted, whatever the living entity; narrowing down to
	// players with the bracelet flag happens inside execute.
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		// The event travels along with its entity because every drawing step needs the event's
		// renderer, pose stack, buffer source, partial tick and packed light.
		execute(event, event.getEntity());
	}

	// Entry point without an event. With a null event, no render branch can pass its instanceof
	// check, so a call through here builds the renderer context and evaluates the checks but draws
	// nothing.
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Order of work: reject a null entity, build one renderer context, pose the skin renderer if
	// the event's renderer qualifies, then pick at most one transformation branch and draw the
	// bracelet there.
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any client object is looked up or created.
		if (entity == null)
			return;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		// Built on every call, even when nothing will be drawn, and shared by the skin renderer,
		// every ModelBracelet and every animated renderer below, so all of them draw from the same
		// context.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(),
				mc.m_167973_(), mc.f_91062_);
		// Stays null unless the event's renderer is a PlayerRenderer that is not a
		// KleidersIgnoreCancel. Each bracelet branch checks that same condition again before
		// casting it, so the cast inside a branch never sees null.
		KleidersSkinRenderer skinRenderer = null;
		// A null event, or one whose renderer does not qualify, skips posing entirely and leaves
		// skinRenderer null.
		if (event instanceof RenderLivingEvent _evt) {
			Entity evtEntity = _evt.getEntity();
			// Render the player through a skin renderer with an empty texture; its model pose is copied below
			if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				// The skin renderer is set up for every qualifying player render, whether or not
				// the bracelet flag is set, because this step runs before the capability check.
				ResourceLocation emptyTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
				// The slim flag is true only when the entity is an AbstractClientPlayer whose
				// m_108564_ string equals "slim". Any other string, or any entity that is not an
				// AbstractClientPlayer, gives false.
				skinRenderer = new KleidersSkinRenderer(context,
						evtEntity instanceof AbstractClientPlayer abstractClientPlayer ? abstractClientPlayer.m_108564_().equals("slim") : false,
						emptyTexture);
				// clearLayers runs before the m_7392_ call below, so that call works on a renderer
				// whose layers have already been cleared.
				skinRenderer.clearLayers();
				// This call must come before any bracelet branch. The branches read the parts of
				// this renderer's m_7200_ model, so the pose they copy is whatever this call left
				// there. It gets the same entity, partial tick, pose stack, buffer source and
				// packed light as the event.
				skinRenderer.m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
						_evt.getMultiBufferSource(), _evt.getPackedLight());
			}
		}
		// Only players go on. If the capability is absent, the check falls back to a freshly built
		// PlayerVariables and reads its Bracelet field. Each else-if below reads the attribute the
		// same way: a LivingEntity whose attribute map has FARAON_ARMOR_TRANSFORMATION yields that
		// instance's m_22135_ value, and anything else yields 0, which matches no branch. The ten
		// tested values are distinct, so at most one branch draws.
		if (entity instanceof Player
				&& entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables()).Bracelet) {
			// Each transformation stage draws the bracelet model with its own armor texture
			if (((entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt50.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 72) {
				// The event and renderer are checked again here. A call through execute(Entity)
				// with no event, or an event with a non-player renderer, therefore never reaches
				// the casts of skinRenderer or of the event entity.
				if (event instanceof RenderLivingEvent _evt && _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// Fallback texture, kept only when the check below returns null for the mod's
					// texture path.
					ResourceLocation overlayTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Value 72 maps to faraon_armor_71. The path string goes to
					// ResourceLocation.m_135820_, and only a non-null result replaces the fallback
					// with a ResourceLocation built from the same string.
					if (!(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_71.png") == null)) {
						overlayTexture = new ResourceLocation("garvano:textures/entities/faraon_armor_71.png");
					}
					// A new model is built from ModelBracelet.LAYER_LOCATION through the shared
					// context each time this branch runs, so no model state survives from one
					// frame to the next.
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					// Each of the six bracelet parts copies from the matching field of the posed
					// skin model: LeftLeg from f_102814_, RightLeg from f_102813_, LeftArm from
					// f_102812_, RightArm from f_102811_, Body from f_102810_ and Head from
					// f_102808_. All six copies finish before the render, so the bracelet follows
					// the pose set by the skin renderer's call above.
					newModel.LeftLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102808_);
					// The pose-stack calls follow a fixed order: m_85836_, then m_85841_, then the
					// render, then m_85849_. Every branch repeats this order on the event's own
					// pose stack.
					_evt.getPoseStack().m_85836_();
					// 0.9375 is 15/16, and the same value is passed for all three arguments.
					_evt.getPoseStack().m_85841_(0.9375f, 0.9375f, 0.9375f);
					// The animated renderer gets the chosen texture and the posed bracelet model.
					// If the texture lookup returned null, the bracelet is still drawn, with the
					// default texture.
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, overlayTexture, newModel);
					// The entity is cast to AbstractClientPlayer and rendered with the same
					// m_146908_ value and event values that the skin renderer received above.
					animatedRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
							_evt.getMultiBufferSource(), _evt.getPackedLight());
					// Pairs with the m_85836_ call before the scale. Both run within this branch,
					// so the stack is left balanced for whatever renders after this handler.
					_evt.getPoseStack().m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt82 && _livEnt82.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt82.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 73) {
				// Same steps as the value 72 branch, here for value 73 with texture
				// faraon_armor_72.
				if (event instanceof RenderLivingEvent _evt && _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation overlayTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Example: an attribute reading of 73 fails the 72 test, lands here, and uses
					// faraon_armor_72 if m_135820_ gives a non-null result; otherwise it keeps
					// default.png.
					if (!(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_72.png") == null)) {
						overlayTexture = new ResourceLocation("garvano:textures/entities/faraon_armor_72.png");
					}
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102808_);
					_evt.getPoseStack().m_85836_();
					_evt.getPoseStack().m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, overlayTexture, newModel);
					animatedRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
							_evt.getMultiBufferSource(), _evt.getPackedLight());
					_evt.getPoseStack().m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt114 && _livEnt114.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt114.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 74) {
				// Value 74 draws with faraon_armor_73; the model, pose copy, pose-stack order and
				// render are the same as in the branches above.
				if (event instanceof RenderLivingEvent _evt && _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation overlayTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (!(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_73.png") == null)) {
						overlayTexture = new ResourceLocation("garvano:textures/entities/faraon_armor_73.png");
					}
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102808_);
					_evt.getPoseStack().m_85836_();
					_evt.getPoseStack().m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, overlayTexture, newModel);
					animatedRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
							_evt.getMultiBufferSource(), _evt.getPackedLight());
					_evt.getPoseStack().m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt146 && _livEnt146.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt146.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 75) {
				// Value 75 draws with faraon_armor_74, following the same steps.
				if (event instanceof RenderLivingEvent _evt && _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation overlayTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (!(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_74.png") == null)) {
						overlayTexture = new ResourceLocation("garvano:textures/entities/faraon_armor_74.png");
					}
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102808_);
					_evt.getPoseStack().m_85836_();
					_evt.getPoseStack().m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, overlayTexture, newModel);
					animatedRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
							_evt.getMultiBufferSource(), _evt.getPackedLight());
					_evt.getPoseStack().m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt178 && _livEnt178.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt178.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 76) {
				// Value 76 draws with faraon_armor_75, following the same steps.
				if (event instanceof RenderLivingEvent _evt && _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation overlayTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (!(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_75.png") == null)) {
						overlayTexture = new ResourceLocation("garvano:textures/entities/faraon_armor_75.png");
					}
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102808_);
					_evt.getPoseStack().m_85836_();
					_evt.getPoseStack().m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, overlayTexture, newModel);
					animatedRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
							_evt.getMultiBufferSource(), _evt.getPackedLight());
					_evt.getPoseStack().m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt210 && _livEnt210.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt210.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 77) {
				// Value 77 draws with faraon_armor_76, following the same steps.
				if (event instanceof RenderLivingEvent _evt && _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation overlayTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (!(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_76.png") == null)) {
						overlayTexture = new ResourceLocation("garvano:textures/entities/faraon_armor_76.png");
					}
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102808_);
					_evt.getPoseStack().m_85836_();
					_evt.getPoseStack().m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, overlayTexture, newModel);
					animatedRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
							_evt.getMultiBufferSource(), _evt.getPackedLight());
					_evt.getPoseStack().m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt242 && _livEnt242.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt242.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 78) {
				// Value 78 draws with faraon_armor_77, following the same steps.
				if (event instanceof RenderLivingEvent _evt && _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation overlayTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (!(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_77.png") == null)) {
						overlayTexture = new ResourceLocation("garvano:textures/entities/faraon_armor_77.png");
					}
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102808_);
					_evt.getPoseStack().m_85836_();
					_evt.getPoseStack().m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, overlayTexture, newModel);
					animatedRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
							_evt.getMultiBufferSource(), _evt.getPackedLight());
					_evt.getPoseStack().m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt274 && _livEnt274.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt274.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 79) {
				// Value 79 draws with faraon_armor_78, following the same steps.
				if (event instanceof RenderLivingEvent _evt && _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation overlayTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (!(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_78.png") == null)) {
						overlayTexture = new ResourceLocation("garvano:textures/entities/faraon_armor_78.png");
					}
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102808_);
					_evt.getPoseStack().m_85836_();
					_evt.getPoseStack().m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, overlayTexture, newModel);
					animatedRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
							_evt.getMultiBufferSource(), _evt.getPackedLight());
					_evt.getPoseStack().m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt306 && _livEnt306.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt306.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 80) {
				// Value 80 draws with faraon_armor_79, following the same steps.
				if (event instanceof RenderLivingEvent _evt && _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation overlayTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (!(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_79.png") == null)) {
						overlayTexture = new ResourceLocation("garvano:textures/entities/faraon_armor_79.png");
					}
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102808_);
					_evt.getPoseStack().m_85836_();
					_evt.getPoseStack().m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, overlayTexture, newModel);
					animatedRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
							_evt.getMultiBufferSource(), _evt.getPackedLight());
					_evt.getPoseStack().m_85849_();
				}
			} else if (((entity instanceof LivingEntity _livEnt338 && _livEnt338.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
					? _livEnt338.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 81) {
				// Last branch: value 81 draws with faraon_armor_80. Any reading below 72 or above
				// 81, including the 0 given to entities without the attribute, falls past every
				// branch, and no bracelet is drawn.
				if (event instanceof RenderLivingEvent _evt && _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation overlayTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// As in every branch, the texture index is one less than the attribute value
					// it matched: 81 gives 80.
					if (!(ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_80.png") == null)) {
						overlayTexture = new ResourceLocation("garvano:textures/entities/faraon_armor_80.png");
					}
					// Built fresh here too. All ten branches build, pose and render the model in
					// the same way and differ only in the tested value and the texture path.
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_((((PlayerRenderer) skinRenderer).m_7200_()).f_102808_);
					// Same pose-stack sequence as the first branch, so changing the 0.9375 factor
					// means editing all ten branches to keep them consistent.
					_evt.getPoseStack().m_85836_();
					_evt.getPoseStack().m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, overlayTexture, newModel);
					animatedRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
							_evt.getMultiBufferSource(), _evt.getPackedLight());
					// Closes the last branch's pose-stack pair. A new branch added after this one
					// would need its own m_85836_ and m_85849_ around its render.
					_evt.getPoseStack().m_85849_();
				}
			}
		}
	}
}
