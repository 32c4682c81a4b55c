/*
 * Draws extra armor on players during each living-entity render event on the client. The event
 * handler passes the event and its entity to the private execute, which rebuilds a renderer
 * context from the client on every call. For player renderers not marked KleidersIgnoreCancel, it
 * first draws the player's base model through a fresh KleidersSkinRenderer with an empty texture.
 * If the player's capability has Bracelet set and the FARAON_ARMOR_TRANSFORMATION attribute value
 * is one of 92 through 101, a ModelBracelet copies that base model's limb poses and is drawn,
 * slightly scaled, with the texture chosen for that value. The public one-argument execute
 * supplies no event and so draws nothing.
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

/**
 * Registered on the client event bus, so the static onEventTriggered is found through its
 * SubscribeEvent annotation and runs for each RenderLivingEvent posted there.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformation10Procedure {

	/**
	 * Receives render events for every living entity, not only players; the PlayerRenderer and
	 * Player instanceof checks inside execute are what narrow the work down to players.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// Both arguments come from the same event, so inside execute the entity parameter and the
		// event's own entity are the same object.
		execute(event, event.getEntity());
	}

	/**
	 * Passes a null event, and the guard at the top of the private overload returns on a null
	 * event, so a call through this overload draws nothing; only the event path renders.
	 */
	public static void execute(Entity entity) {
		// The pose stack, buffer source, light and partial tick all come from the event, so
		// without one there is nothing to draw into.
		execute(null, entity);
	}

	/**
	 * Everything used here is built per call: context, skin renderer, bracelet model and animated
	 * renderer are new objects on each event, so nothing is shared between frames or between
	 * players.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Returning here on either null means every later line can read the event and the entity
		// without further checks.
		if (entity == null || event == null)
			return;
		// The only non-null event reaching this line comes from onEventTriggered, which receives a
		// RenderLivingEvent, so the cast holds for every caller in this class.
		RenderLivingEvent renderEvent = (RenderLivingEvent) event;
		//initialization
		var mc = Minecraft.m_91087_();
		// The dispatcher is needed twice: as the first context argument and as the source of one
		// more context argument.
		var dispatcher = Minecraft.m_91087_().m_91290_();
		// The context is assembled from the current client's dispatcher and resources; both the
		// skin renderer and the bracelet model are baked from it, so they share the same model
		// set.
		var context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		// initialization
		Entity eventEntity = renderEvent.getEntity();
		// Stays null when the event's renderer is not a PlayerRenderer or is a
		// KleidersIgnoreCancel. Every later use of renderer sits behind that same test, so the
		// casts on its model never meet null.
		KleidersSkinRenderer renderer = null;
		// This stack belongs to the rest of the entity render as well, which is why the bracelet
		// branches scale it only between a push and a pop.
		PoseStack poseStack = renderEvent.getPoseStack();
		// The base pass runs for any player drawn through a plain PlayerRenderer whether or not
		// the Bracelet flag is set, so it happens even when no armor branch matches afterwards.
		if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation emptyTexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// The slim flag is true only for an AbstractClientPlayer whose model name equals
			// "slim"; any other entity yields false and the non-slim layout is requested from the
			// skin renderer.
			renderer = new KleidersSkinRenderer(context, (eventEntity instanceof AbstractClientPlayer player) ? player.m_108564_().equals("slim") : false, emptyTexture);
			// Layers are cleared before the call below, so that call draws only the base model of
			// renderer.
			renderer.clearLayers();
			// This must run before any branch reads the model parts of renderer, because
			// those parts are handed to the bracelet model afterwards.
			renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
		// The Bracelet flag is read from the player's capability; if the capability is missing, a
		// newly constructed PlayerVariables is read instead, so the outcome is that object's
		// default flag. Non-player entities skip all armor branches.
		if (entity instanceof Player _plr && _plr.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables()).Bracelet) {
			// The attribute value is read only when the entity has FARAON_ARMOR_TRANSFORMATION;
			// otherwise the expression yields 0, which matches no branch. Each else below
			// recomputes the same value and tests the next number, 93 up to 101. Each number
			// selects the texture numbered one lower, so 92 here selects faraon_armor_91.png.
			if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt9.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 92) {
				// This is the same test that built renderer at the top, so renderer is non-null
				// whenever this block runs.
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					// The default texture is the fallback; the garvano texture replaces it only
					// when the check on its path returns non-null.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_91.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_91.png");
					}
					// A new bracelet model is baked from its layer location through the shared
					// context, once per frame that reaches this branch.
					ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
					// Each bracelet part is paired with the same-side part of the PlayerModel used
					// by renderer (LeftLeg with f_102814_ and so on). The bracelet therefore
					// follows the pose that renderer produced above. Swapping a pair
					// would attach a piece to the wrong limb.
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					// The calls on poseStack below and after the render enclose the scale and the
					// render. Keep them paired, so that the scale does not carry over into
					// whatever the event's PoseStack draws next.
					poseStack.m_85836_();
					// The same factor on all three axes keeps the bracelet's proportions; for
					// example a part offset of 16 units ends up at 15 units once this factor is
					// applied.
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					// Combines the chosen texture with the bracelet model whose parts now carry
					// the base model's pose.
					KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					// The event's pose stack is the same object as poseStack, so the scale applied
					// above reaches this draw, along with the event's buffers, light and partial
					// tick.
					animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			} else {
				// Value 93 takes faraon_armor_92.png. From here down each branch repeats the 92
				// block with only the number and the texture changed, so an edit to one branch
				// must be copied to all ten to keep them alike.
				if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt9.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 93) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Same fallback rule as in the 92 branch: the default texture stays unless
						// the check on this garvano path returns non-null.
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_92.png") != null) {
							texture = new ResourceLocation("garvano:textures/entities/faraon_armor_92.png");
						}
						// The bracelet parts are copied from the base model in the same pairing as
						// the 92 branch, and renderer is non-null here for the same reason.
						ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
						// Push, scale, render and pop follow the same order as in the 92 branch.
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
						poseStack.m_85849_();
					}
				} else {
					// Value 94 maps to faraon_armor_93.png; a player whose attribute reads 94 gets
					// here only after the tests for 92 and 93 have failed.
					if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt9.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 94) {
						if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
							ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
							if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_93.png") != null) {
								texture = new ResourceLocation("garvano:textures/entities/faraon_armor_93.png");
							}
							// Rebuilt from the layer location again, so no bracelet model from an
							// earlier branch or frame is reused.
							ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
							newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
							newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
							newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
							newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
							newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
							KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
							animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
							poseStack.m_85849_();
						}
					} else {
						// Value 95 maps to faraon_armor_94.png, reached after the tests for 92, 93
						// and 94 have each recomputed the attribute and failed.
						if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt9.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 95) {
							if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
								ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
								if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_94.png") != null) {
									texture = new ResourceLocation("garvano:textures/entities/faraon_armor_94.png");
								}
								ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
								// Each copy happens after the base pass at the top, so these parts
								// take the pose of the current frame.
								newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
								newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
								newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
								newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
								newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
								newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
								poseStack.m_85836_();
								poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
								KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
								animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
								poseStack.m_85849_();
							}
						} else {
							// Value 96 maps to faraon_armor_95.png.
							if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt9.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 96) {
								if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
									ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
									if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_95.png") != null) {
										texture = new ResourceLocation("garvano:textures/entities/faraon_armor_95.png");
									}
									ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
									newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
									newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
									newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
									newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
									newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
									newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
									// The scale is applied to the event's stack itself, so it
									// affects only this draw until the pop after it.
									poseStack.m_85836_();
									poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
									KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
									animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
									poseStack.m_85849_();
								}
							} else {
								// Value 97 maps to faraon_armor_96.png.
								if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt9.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 97) {
									if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
										ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
										if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_96.png") != null) {
											texture = new ResourceLocation("garvano:textures/entities/faraon_armor_96.png");
										}
										ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
										newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
										newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
										newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
										newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
										newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
										newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
										poseStack.m_85836_();
										poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
										// The animated renderer is created with this branch's
										// texture, so only the texture and the tested number
										// differ from the neighbouring branches.
										KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
										animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
										poseStack.m_85849_();
									}
								} else {
									// Value 98 maps to faraon_armor_97.png.
									if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt9.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 98) {
										if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
											ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
											if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_97.png") != null) {
												texture = new ResourceLocation("garvano:textures/entities/faraon_armor_97.png");
											}
											ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
											newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
											newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
											newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
											newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
											newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
											newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
											poseStack.m_85836_();
											poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
											KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
											animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
											poseStack.m_85849_();
										}
									} else {
										// Value 99 maps to faraon_armor_98.png.
										if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt9.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 99) {
											if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
												ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
												if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_98.png") != null) {
													texture = new ResourceLocation("garvano:textures/entities/faraon_armor_98.png");
												}
												ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
												newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
												newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
												newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
												newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
												newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
												newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
												poseStack.m_85836_();
												poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
												KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
												animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
												poseStack.m_85849_();
											}
										} else {
											// Value 100 maps to faraon_armor_99.png.
											if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt9.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 100) {
												if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
													ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
													if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_99.png") != null) {
														texture = new ResourceLocation("garvano:textures/entities/faraon_armor_99.png");
													}
													ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
													newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
													newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
													newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
													newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
													newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
													newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
													poseStack.m_85836_();
													poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
													KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
													animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
													poseStack.m_85849_();
												}
											} else {
												// Last test: 101 selects faraon_armor_100.png. Any
												// other value, including the 0 used when the
												// attribute is absent, fails all ten tests, and only
												// the base model drawn at the top remains for that
												// player.
												if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt9.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 101) {
													if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
														ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
														if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_100.png") != null) {
															texture = new ResourceLocation("garvano:textures/entities/faraon_armor_100.png");
														}
														ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));
														newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
														newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
														newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
														newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
														newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
														newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
														poseStack.m_85836_();
														poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
														KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
														animatedRenderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
														// After this pop the stack is back to what the event
														// handed over; every branch ends the same way, so
														// later drawing with this stack is unaffected by the
														// bracelet's scale.
														poseStack.m_85849_();
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
