/*
 * Draws a ModelBracelet for players during client-side RenderLivingEvent callbacks, picking one of
 * ten textures from the value of the FARAON_ARMOR_TRANSFORMATION attribute. The subscribed handler
 * forwards the event and its entity to a private method. That method first draws the event's
 * player once through a KleidersSkinRenderer whose layers were cleared and whose texture is
 * empty.png. Then, if the player's Bracelet flag is set and the attribute value is a whole number
 * from 52 to 61, it builds a ModelBracelet from that renderer's PlayerModel and draws it with a
 * KleidersPlayerAnimatedRenderer, where value N uses faraon_armor_(N-1).png. No state lives
 * between calls: the render context, both renderers and the model are all built anew for each
 * event.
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
public class FaraonArmorTransformation6Procedure {

	/**
	 * Receives each RenderLivingEvent on the client bus and passes both the event and the entity
	 * it carries, so the two arguments of the private method always describe the same entity when
	 * called from here.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Overload with no event. The private method reads evt for all of its work, so without a
	 * RenderLivingEvent it draws nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * All the drawing happens here. Every render call reads evt for the entity, yaw, partial tick,
	 * pose stack, buffer source and packed light, while the entity argument is read only for the
	 * Bracelet flag and the attribute checks. A caller that passed a different entity would have
	 * its flags decide what is drawn for the event's entity.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity or event draws nothing.
		if (entity == null || event == null)
			return;

		// Coming from the handler, the event is always a RenderLivingEvent, so this cast holds.
		// The public overload never reaches it because its null event returns above.
		RenderLivingEvent evt = (RenderLivingEvent) event;

		//kleider player renderer
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		// The EntityRendererProvider.Context is rebuilt on every call from the Minecraft instance
		// and its dispatcher. The base KleidersSkinRenderer, every ModelBracelet and every
		// KleidersPlayerAnimatedRenderer below are created from this one context.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);

		Entity evtEntity = evt.getEntity();
		// This stays null unless the renderer check below passes. Each bracelet branch repeats
		// that exact check before reading renderer, so the branches only run after it has been
		// assigned.
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = evt.getPoseStack();

		// The base pass runs for any PlayerRenderer not marked with KleidersIgnoreCancel, whether
		// or not the player has the Bracelet flag. Renderers carrying that marker are skipped here
		// and in every branch.
		if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			// The base pass uses empty.png from the kleiders_custom_renderer namespace. The
			// branches fall back to default.png from the same namespace instead.
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// The slim flag is true only for an AbstractClientPlayer whose m_108564_ equals
			// "slim". Any other entity gets false.
			renderer = new KleidersSkinRenderer(context, (evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108564_().equals("slim") : false), texture);
			// clearLayers runs before m_7392_, so the draw that follows uses the renderer with its
			// layer list already cleared. The bracelet branches later read this same renderer's
			// model.
			renderer.clearLayers();
			renderer.m_7392_((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
		}

		// A non-Player never qualifies. For a Player, Bracelet is read from
		// PLAYER_VARIABLES_CAPABILITY; if that capability is absent, a freshly built
		// PlayerVariables supplies the value instead.
		if (entity instanceof Player ? entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables()).Bracelet : false) {
			// Each branch recomputes the attribute value: the m_22135_ of m_21051_ when m_22171_
			// reports the attribute, otherwise 0. Matching is by exact equality against one
			// constant per branch, so 0, 51, 62 or any value between two integers draws no
			// bracelet. This first branch takes value 52 and selects faraon_armor_51.png.
			if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt2.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 52) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The garvano texture replaces default.png only when
					// ResourceLocation.m_135820_ returns non-null for its string. Every branch
					// guards its texture with the same test.
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_51.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_51.png");

					}
					// The model gets its root from context.m_174023_ with
					// ModelBracelet.LAYER_LOCATION. Then each of its six named parts is given the
					// matching field of the base renderer's PlayerModel through m_104315_. The
					// cast of m_7200_ to PlayerModel is repeated for every part.
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);

					// poseStack is the event's own stack. m_85836_ before and m_85849_ after
					// enclose both the m_85841_ call with three 0.9375F factors and the bracelet
					// render, so editing one of the pair means editing the other in all ten
					// branches.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					// A new KleidersPlayerAnimatedRenderer is made per event from the chosen
					// texture and the prepared model. It is then drawn with the same entity, yaw,
					// partial tick, stack, buffer source and light as the base pass.
					var animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt4.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 53) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_52.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_52.png");

					}
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					var animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt6.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 54) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_53.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_53.png");

					}
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					var animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt8.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 55) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_54.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_54.png");

					}
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					var animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt10.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 56) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_55.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_55.png");

					}
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					var animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt12.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 57) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_56.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_56.png");

					}
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					var animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt14.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 58) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_57.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_57.png");

					}
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					var animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt16.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 59) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_58.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_58.png");

					}
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					var animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt18.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 60) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_59.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_59.png");

					}
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					var animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt20.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 61) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_60.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_60.png");

					}
					ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					var animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					animatedRenderer.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			}
		}
	}
}
