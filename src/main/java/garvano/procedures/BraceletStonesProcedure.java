/*
 * Draws stone bracelets over players on the client during living-entity render events. For a
 * player drawn by a PlayerRenderer that is not a KleidersIgnoreCancel, it first renders an
 * invisible skin copy of the player so that the copy's model parts take this frame's pose. It then
 * checks four stone flags in the player's capability in a fixed order: Eye of Ra, fire, air and
 * water. For each flag that is set, it builds a ModelBracelet, copies the posed parts into it and
 * renders it slightly shrunk. The FARAON_ARMOR_TRANSFORMATION attribute picks the plain texture at
 * exactly zero and the glow texture above zero.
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
public class BraceletStonesProcedure {
	/**
	 * Hands the event's own entity on as the entity to draw, so on this path the entity argument
	 * and the event's entity are the same object.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point with no event object. Every drawing step below reads its renderer, pose stack,
	 * buffers and light from the event, so with none it draws nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Returns early on missing input, builds one renderer context and poses an invisible copy of
	 * the player. It then runs four independent stone checks, so a player with several flags set
	 * gets several bracelets, drawn in the order Eye of Ra, fire, air, water.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity or event ends the call before any render state is touched.
		if (entity == null || event == null)
			return;
		// The cast holds because the only caller passing a non-null event is the RenderLivingEvent
		// handler above.
		RenderLivingEvent renderEvent = ((RenderLivingEvent) event);
		Minecraft mc = Minecraft.m_91087_();
		final EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		// A fresh context is built on every call from the client instance and its entity render
		// dispatcher. Both helper renderers take it, and each bracelet model reads its baked layer
		// from it.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);

		Entity eventEntity = renderEvent.getEntity();
		// Stays null unless the player-renderer branch below runs. Every later read of it sits
		// under that same renderer check, so it is always set when it is used.
		KleidersSkinRenderer renderer = null;
		// All bracelet draws share this stack with the event, so each push below must be matched
		// by its pop.
		PoseStack poseStack = renderEvent.getPoseStack();

		// Render an invisible copy of the player so its posed model parts can be copied onto the bracelet
		if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// Arm width follows the player's model name: exactly "slim" gives true, and any other
			// name gives false. An entity that is not an AbstractClientPlayer also gives false.
			renderer = new KleidersSkinRenderer(context, (eventEntity instanceof AbstractClientPlayer plr ? plr.m_108564_().equals("slim") : false), texture);
			// Clearing the layers leaves only the base body model on the copy.
			renderer.clearLayers();
			// This render sets the copy's part rotations for this frame, using the entity's yaw,
			// the partial tick, the event's buffers and its light. The bracelet blocks below copy
			// those rotations, so this must run first.
			renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
		// Non-player entities skip all four stone checks.
		if (entity instanceof Player) {
			// When the capability is absent, a newly built PlayerVariables is read instead, and
			// its Stone_Eye_Ra value decides.
			if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Stone_Eye_Ra == true) {
				// The attribute is read only if the entity's attribute map holds
				// FARAON_ARMOR_TRANSFORMATION; otherwise it counts as 0. Exactly 0 takes this
				// plain branch and 2.0 takes the glow branch below. A negative value such as -1
				// matches neither, so no eye bracelet is drawn.
				if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 0) {
					// Uses the same test as the posing step, which keeps renderer non-null for the
					// part copies below.
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// The texture starts as the Kleiders default and switches to the eye stone
						// texture when the check on its path string returns non-null.
						if (!(ResourceLocation.m_135820_("garvano:textures/entities/eye_ra_stone.png") == null)) {
							texture = new ResourceLocation("garvano:textures/entities/eye_ra_stone.png");
						}
						// A new bracelet model is built from its layer location each time this
						// branch runs.
						ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));

						// Each of the six bracelet parts copies its pose from a part of the
						// invisible copy's model, cast to a PlayerModel, so the bracelet follows
						// that frame's limb and head angles.
						newModel.LeftLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102808_);

						// The push confines the scale below to this bracelet; the pop after the
						// draw gives the event its pose back.
						poseStack.m_85836_();

						// Shrinks the bracelet uniformly to 15/16 = 0.9375 on each axis.
						poseStack.m_85841_((float) 15 / 16, (float) 15 / 16, (float) 15 / 16);

						// Draws the bracelet with the chosen texture, passing the same entity,
						// yaw, partial tick, buffers and light as the posing step.
						new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

						// Must pair with the push above, or every later draw in this event
						// inherits the 0.9375 scale.
						poseStack.m_85849_();
					}
					if (renderEvent.getRenderer() instanceof PlayerRenderer playerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						// Runs under the same renderer check as the draw, so hidePlayerModelPiece
						// with piece 5 is called on the event renderer's own model exactly when
						// this branch drew a bracelet.
						KleidersSkinRenderer.hidePlayerModelPiece(playerRenderer.m_7200_(), 5);
					}
				}
				// Reads the attribute again rather than reusing the value above. The tests "equal
				// to 0" and "greater than 0" never both hold, so at most one eye bracelet is
				// drawn; with 0.5, only this branch runs.
				if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) > 0) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Same fallback rule as the plain branch, but with the glow texture path.
						if (!(ResourceLocation.m_135820_("garvano:textures/entities/eye_ra_stone_glow.png") == null)) {
							texture = new ResourceLocation("garvano:textures/entities/eye_ra_stone_glow.png");
						}
						// From here on, the glow branch repeats the plain branch step for step;
						// only the texture differs.
						ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));

						// The pose copy again relies on renderer having been set by the posing
						// step.
						newModel.LeftLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102808_);

						// This push is balanced by the pop after the glow draw.
						poseStack.m_85836_();

						poseStack.m_85841_((float) 15 / 16, (float) 15 / 16, (float) 15 / 16);

						// Same render arguments as the plain draw, so the glow bracelet lines up
						// with the player's current pose.
						new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

						poseStack.m_85849_();
					}
					if (renderEvent.getRenderer() instanceof PlayerRenderer playerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						// The event renderer's model gets the same hide call, piece 5, after the
						// glow draw.
						KleidersSkinRenderer.hidePlayerModelPiece(playerRenderer.m_7200_(), 5);
					}
				}
			}
			// Fire stone is checked independently of the Eye of Ra flag, so its bracelet is drawn
			// on top of any drawn above. It uses the same zero or above-zero split on the
			// transformation attribute.
			if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Stone_Fire == true) {
				// Missing attribute counts as 0, so a player without it gets the plain fire
				// texture.
				if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 0) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Keeps the default texture unless the fire stone path check returns
						// non-null.
						if (!(ResourceLocation.m_135820_("garvano:textures/entities/fire_stone.png") == null)) {
							texture = new ResourceLocation("garvano:textures/entities/fire_stone.png");
						}
						// A separate model instance per stone lets each one be posed and drawn
						// without touching the others.
						ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));

						// The copy was posed once per call, so every stone bracelet in this call
						// shares the same pose.
						newModel.LeftLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102808_);

						// This push is paired with the pop after the fire draw.
						poseStack.m_85836_();

						// Same 0.9375 shrink as the other bracelets, so the stones sit at one
						// size.
						poseStack.m_85841_((float) 15 / 16, (float) 15 / 16, (float) 15 / 16);

						new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

						// Restores the event's pose stack before the next stone check runs.
						poseStack.m_85849_();
					}
					if (renderEvent.getRenderer() instanceof PlayerRenderer playerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						// The hide call repeats for every bracelet drawn, so a player with two
						// stones gets it twice in one event.
						KleidersSkinRenderer.hidePlayerModelPiece(playerRenderer.m_7200_(), 5);
					}
				}
				// Above 0, for example 1.0, picks the fire glow texture; the plain fire branch
				// above did not run for that value.
				if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) > 0) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Switches to fire_stone_glow when its path check returns non-null.
						if (!(ResourceLocation.m_135820_("garvano:textures/entities/fire_stone_glow.png") == null)) {
							texture = new ResourceLocation("garvano:textures/entities/fire_stone_glow.png");
						}
						ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));

						// These pose copies need the posing step above to have run in this same
						// call.
						newModel.LeftLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102808_);

						// Pushed here and popped after the glow fire draw.
						poseStack.m_85836_();

						poseStack.m_85841_((float) 15 / 16, (float) 15 / 16, (float) 15 / 16);

						// Draws the glowing fire bracelet with the event's own buffers and light.
						new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

						poseStack.m_85849_();
					}
					if (renderEvent.getRenderer() instanceof PlayerRenderer playerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						// Again hides piece 5 on the event renderer's model after this draw.
						KleidersSkinRenderer.hidePlayerModelPiece(playerRenderer.m_7200_(), 5);
					}
				}
			}
			// Air stone follows the same pattern and is drawn after fire when both flags are set.
			if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Stone_Air == true) {
				// A transformation value of 0 selects the plain air texture.
				if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 0) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Falls back to the Kleiders default texture if the air stone path check
						// returns null.
						if (!(ResourceLocation.m_135820_("garvano:textures/entities/air_stone.png") == null)) {
							texture = new ResourceLocation("garvano:textures/entities/air_stone.png");
						}
						// Built fresh for this draw, like the other stone models.
						ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));

						// Takes the part angles set by the invisible copy's render earlier in this
						// call.
						newModel.LeftLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102808_);

						// The push isolates the scale for the air bracelet.
						poseStack.m_85836_();

						poseStack.m_85841_((float) 15 / 16, (float) 15 / 16, (float) 15 / 16);

						// Uses the same render arguments as the posing step, so the bracelet
						// matches the body.
						new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

						// Balances the push above.
						poseStack.m_85849_();
					}
					if (renderEvent.getRenderer() instanceof PlayerRenderer playerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						// Hides piece 5 after the plain air draw.
						KleidersSkinRenderer.hidePlayerModelPiece(playerRenderer.m_7200_(), 5);
					}
				}
				// A positive value gives the glowing air bracelet; a negative one skips air
				// entirely.
				if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) > 0) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Switches to air_stone_glow when its path check returns non-null.
						if (!(ResourceLocation.m_135820_("garvano:textures/entities/air_stone_glow.png") == null)) {
							texture = new ResourceLocation("garvano:textures/entities/air_stone_glow.png");
						}
						ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));

						// The renderer is non-null here because this branch shares the posing
						// step's renderer check.
						newModel.LeftLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102808_);

						// The push is scoped to the glowing air bracelet.
						poseStack.m_85836_();

						poseStack.m_85841_((float) 15 / 16, (float) 15 / 16, (float) 15 / 16);

						// Draws the glowing air bracelet.
						new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

						// Pops before the water check so the next stone starts from the event's
						// own pose.
						poseStack.m_85849_();
					}
					if (renderEvent.getRenderer() instanceof PlayerRenderer playerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						// Hides piece 5 after the glowing air draw.
						KleidersSkinRenderer.hidePlayerModelPiece(playerRenderer.m_7200_(), 5);
					}
				}
			}
			// The water stone is the last check, so its bracelet is drawn after any others in this
			// call.
			if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Stone_Water == true) {
				// With a transformation value of exactly 0, the plain water texture is used.
				if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) == 0) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Keeps the default texture unless the water stone path check returns
						// non-null.
						if (!(ResourceLocation.m_135820_("garvano:textures/entities/water_stone.png") == null)) {
							texture = new ResourceLocation("garvano:textures/entities/water_stone.png");
						}
						// A new bracelet model is built for the water stone.
						ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));

						// The water bracelet copies the same posed parts as the other stones.
						newModel.LeftLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102808_);

						// The push limits the scale to the water bracelet.
						poseStack.m_85836_();

						poseStack.m_85841_((float) 15 / 16, (float) 15 / 16, (float) 15 / 16);

						// Draws the plain water bracelet.
						new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

						// Pop matching the push above.
						poseStack.m_85849_();
					}
					if (renderEvent.getRenderer() instanceof PlayerRenderer playerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						// Hides piece 5 after the plain water draw.
						KleidersSkinRenderer.hidePlayerModelPiece(playerRenderer.m_7200_(), 5);
					}
				}
				// Above 0, the glowing water bracelet is drawn instead of the plain one.
				if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
						? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
						: 0) > 0) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Switches to water_stone_glow when its path check returns non-null.
						if (!(ResourceLocation.m_135820_("garvano:textures/entities/water_stone_glow.png") == null)) {
							texture = new ResourceLocation("garvano:textures/entities/water_stone_glow.png");
						}
						ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));

						// Pose copy for the glowing water bracelet, from the same invisible copy.
						newModel.LeftLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel<AbstractClientPlayer>) renderer.m_7200_()).f_102808_);

						// Pushed for the last bracelet of the call.
						poseStack.m_85836_();

						poseStack.m_85841_((float) 15 / 16, (float) 15 / 16, (float) 15 / 16);

						// Draws the glowing water bracelet with the event's buffers and light.
						new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());

						// This final pop leaves the pose stack as the event passed it in.
						poseStack.m_85849_();
					}
					if (renderEvent.getRenderer() instanceof PlayerRenderer playerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						// Hides piece 5 one more time after the glowing water draw, ending the
						// call.
						KleidersSkinRenderer.hidePlayerModelPiece(playerRenderer.m_7200_(), 5);
					}
				}
			}
		}
	}
}
