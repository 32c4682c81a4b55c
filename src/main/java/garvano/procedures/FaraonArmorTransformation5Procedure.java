/*
 * Draws an extra bracelet model over players during Forge living-entity render events, picking one
 * of ten textures from the value of the FARAON_ARMOR_TRANSFORMATION attribute. onEventTriggered
 * passes each event to the private execute. That method builds a renderer context and a
 * KleidersSkinRenderer, then runs that renderer once with the event's own arguments. If the
 * player's Bracelet variable is set, it walks an else-if chain over attribute values 42 to 51. The
 * matching branch copies the base model's part poses into a fresh ModelBracelet and renders it on
 * the event's pose stack under a uniform 0.9375 factor. Every renderer and model is rebuilt on
 * each call, and no state is kept between events.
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
public class FaraonArmorTransformation5Procedure {
	/**
	 * Forge calls this for each RenderLivingEvent the client fires. It passes the event together
	 * with that event's entity, so the entity tested for the bracelet is the one being drawn.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point that takes no event. It forwards a null event, which the first check of the
	 * private overload turns into an immediate return, so a call through here draws nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Handles one render event. The event parameter is typed as the generic Event and cast to
	 * RenderLivingEvent at each use, so the caller must pass a RenderLivingEvent or the first cast
	 * throws ClassCastException.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity or event ends the call before any renderer is built.
		if (entity == null || event == null)
			return;
		// mc and dispatcher come from the same Minecraft instance. The dispatcher is used both as
		// a context argument and as the source of another argument through m_234586_.
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		// The context is rebuilt on every event from client-wide objects held by Minecraft. It is
		// shared by newRenderer, every ModelBracelet, whose parts are read through it with
		// ModelBracelet.LAYER_LOCATION, and every animated renderer below.
		EntityRendererProvider.Context renderContext = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(),
				mc.f_91062_);
		// When entered from onEventTriggered, renderedEntity and entity are the same object,
		// because the handler passes event.getEntity() as entity.
		Entity renderedEntity = ((RenderLivingEvent) event).getEntity();
		// Stays null unless the renderer test just below passes. Every bracelet branch repeats
		// that exact test before casting newRenderer to PlayerRenderer, so those casts only run
		// after newRenderer has been assigned.
		KleidersSkinRenderer newRenderer = null;
		// Held in a local so that each branch can open and close a level on this same object
		// around its bracelet draw.
		PoseStack stack = ((RenderLivingEvent) event).getPoseStack();
		// The base renderer is built only when the event's renderer is a PlayerRenderer that does
		// not implement KleidersIgnoreCancel. For any other renderer nothing here runs, and no
		// branch below draws either, because each branch repeats this test.
		if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
			// The base renderer is given the empty.png texture rather than the player's skin.
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// The boolean argument is true only when the entity is an AbstractClientPlayer whose
			// m_108564_ string equals "slim". Any other entity, or any other string, gives false.
			newRenderer = new KleidersSkinRenderer(renderContext, (renderedEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) renderedEntity).m_108564_().equals("slim") : false), texture);
			newRenderer.clearLayers();
			// The base renderer runs with the event's entity, partial tick, pose stack, buffer
			// source and packed light. This must come before every branch, because each branch
			// copies part poses from newRenderer's model, and those poses are what this call
			// leaves behind.
			newRenderer.m_7392_(((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity()), ((RenderLivingEvent) event).getEntity().m_146908_(), ((RenderLivingEvent) event).getPartialTick(),
					((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
		}
		// Only Player entities whose Bracelet flag is true go on to the attribute chain. When the
		// capability is absent, orElse substitutes a newly built PlayerVariables, so the test then
		// reads that fresh object's Bracelet value. Entities that fail here get only what
		// newRenderer drew.
		if (entity instanceof Player && ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet)) {
			// Every branch reads the attribute value the same way. A LivingEntity whose attribute
			// map passes the m_22171_ test yields that attribute's m_22135_ value, and anything
			// else yields 0. The double is compared to whole numbers with ==, so only the exact
			// values 42 to 51 draw. For example 0, 41, 52 or 42.5 fall through all ten branches
			// and add no bracelet.
			if (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 42) {
				// Passing this test means the test at the top also passed and assigned
				// newRenderer, so the PlayerRenderer casts used for the part copies below never
				// see null.
				if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
					// The texture starts as default.png and is replaced by the branch's own
					// garvano file only when the static m_135820_ check on that path string
					// returns non-null. Each branch uses the file numbered one below its attribute
					// value, so value 42 loads faraon_armor_41.png.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_41.png") != null) {
						texture = new ResourceLocation("garvano:textures/entities/faraon_armor_41.png");
					}
					// Each part then copies its counterpart from newRenderer's model: legs, arms,
					// body and head. This makes the bracelet share the pose of the base model
					// drawn above.
					ModelBracelet newModel = new ModelBracelet<Entity>(renderContext.m_174023_(ModelBracelet.LAYER_LOCATION));
					(newModel.LeftLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102814_);
					(newModel.RightLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102813_);
					(newModel.LeftArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102812_);
					(newModel.RightArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102811_);
					(newModel.Body).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102810_);
					(newModel.Head).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102808_);
					// The push here and the pop below keep the scale confined to the bracelet
					// draw. Without the pop, later draws in this event would inherit the shrink.
					stack.m_85836_();
					// The same factor on all three axes keeps the bracelet's proportions. For
					// example, a span of 16 units becomes 16 × 0.9375 = 15 units.
					stack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					// A new animated renderer is built for this single draw from the shared
					// context, the chosen texture and the freshly posed newModel. Nothing is
					// reused across branches or across events.
					final KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(renderContext, texture, newModel);
					// The event's pose stack is the same object as stack, so this render sees the
					// scale applied above.
					animatedRenderer.render(((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity()), ((RenderLivingEvent) event).getEntity().m_146908_(), ((RenderLivingEvent) event).getPartialTick(),
							((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
					// Closes the level opened before the factor, returning the stack to the depth
					// it had when this branch began.
					stack.m_85849_();
				}
			} else {
				// Reached only when the value was not 42. Value 43 selects faraon_armor_42.png.
				// From here on each branch repeats the first one with only the compared number and
				// the file name changed, so an edit to one branch needs the same edit in all ten.
				if (((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt3.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 43) {
					if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_42.png") != null) {
							texture = new ResourceLocation("garvano:textures/entities/faraon_armor_42.png");
						}
						// The pose is copied again from newRenderer's model. That model was posed
						// once at the top and is not changed by the other branches, so every
						// branch starts from the same pose.
						ModelBracelet newModel = new ModelBracelet<Entity>(renderContext.m_174023_(ModelBracelet.LAYER_LOCATION));
						(newModel.LeftLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102814_);
						(newModel.RightLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102813_);
						(newModel.LeftArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102812_);
						(newModel.RightArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102811_);
						(newModel.Body).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102810_);
						(newModel.Head).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102808_);
						// The same level is opened, the 0.9375 factor applied, the bracelet drawn
						// and the level closed, in that order, as in the first branch.
						stack.m_85836_();
						stack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						final KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(renderContext, texture, newModel);
						// The animated renderer receives the event's own pose stack, which is the
						// object stack refers to, so the factor applied just above reaches this
						// draw.
						animatedRenderer.render(((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity()), ((RenderLivingEvent) event).getEntity().m_146908_(), ((RenderLivingEvent) event).getPartialTick(),
								((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
						stack.m_85849_();
					}
				} else {
					// Reached when the value is neither 42 nor 43. Value 44 selects
					// faraon_armor_43.png.
					if (((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt6.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 44) {
						if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
							ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
							if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_43.png") != null) {
								texture = new ResourceLocation("garvano:textures/entities/faraon_armor_43.png");
							}
							ModelBracelet newModel = new ModelBracelet<Entity>(renderContext.m_174023_(ModelBracelet.LAYER_LOCATION));
							(newModel.LeftLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102814_);
							(newModel.RightLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102813_);
							(newModel.LeftArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102812_);
							(newModel.RightArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102811_);
							(newModel.Body).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102810_);
							(newModel.Head).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102808_);
							// Opening the level before the factor and closing it after the render
							// keeps the 0.9375 factor out of any later draw in this event.
							stack.m_85836_();
							stack.m_85841_(0.9375f, 0.9375f, 0.9375f);
							final KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(renderContext, texture, newModel);
							animatedRenderer.render(((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity()), ((RenderLivingEvent) event).getEntity().m_146908_(), ((RenderLivingEvent) event).getPartialTick(),
									((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
							stack.m_85849_();
						}
					} else {
						// Value 45 selects faraon_armor_44.png, following the same one-below
						// numbering as every other branch.
						if (((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt9.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 45) {
							if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
								ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
								if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_44.png") != null) {
									texture = new ResourceLocation("garvano:textures/entities/faraon_armor_44.png");
								}
								ModelBracelet newModel = new ModelBracelet<Entity>(renderContext.m_174023_(ModelBracelet.LAYER_LOCATION));
								(newModel.LeftLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102814_);
								(newModel.RightLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102813_);
								(newModel.LeftArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102812_);
								(newModel.RightArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102811_);
								(newModel.Body).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102810_);
								(newModel.Head).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102808_);
								stack.m_85836_();
								stack.m_85841_(0.9375f, 0.9375f, 0.9375f);
								final KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(renderContext, texture, newModel);
								animatedRenderer.render(((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity()), ((RenderLivingEvent) event).getEntity().m_146908_(), ((RenderLivingEvent) event).getPartialTick(),
										((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
								stack.m_85849_();
							}
						} else {
							// Value 46 selects faraon_armor_45.png. As in the other branches,
							// default.png stays in use when the m_135820_ check on the path
							// returns null.
							if (((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt12.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 46) {
								if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
									ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
									if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_45.png") != null) {
										texture = new ResourceLocation("garvano:textures/entities/faraon_armor_45.png");
									}
									ModelBracelet newModel = new ModelBracelet<Entity>(renderContext.m_174023_(ModelBracelet.LAYER_LOCATION));
									(newModel.LeftLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102814_);
									(newModel.RightLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102813_);
									(newModel.LeftArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102812_);
									(newModel.RightArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102811_);
									(newModel.Body).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102810_);
									(newModel.Head).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102808_);
									stack.m_85836_();
									stack.m_85841_(0.9375f, 0.9375f, 0.9375f);
									final KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(renderContext, texture, newModel);
									animatedRenderer.render(((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity()), ((RenderLivingEvent) event).getEntity().m_146908_(), ((RenderLivingEvent) event).getPartialTick(),
											((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
									stack.m_85849_();
								}
							} else {
								// Value 47 selects faraon_armor_46.png. A fractional value such as
								// 47.0001 fails this test and every test after it.
								if (((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt15.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 47) {
									if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
										ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
										if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_46.png") != null) {
											texture = new ResourceLocation("garvano:textures/entities/faraon_armor_46.png");
										}
										ModelBracelet newModel = new ModelBracelet<Entity>(renderContext.m_174023_(ModelBracelet.LAYER_LOCATION));
										(newModel.LeftLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102814_);
										(newModel.RightLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102813_);
										(newModel.LeftArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102812_);
										(newModel.RightArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102811_);
										(newModel.Body).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102810_);
										(newModel.Head).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102808_);
										stack.m_85836_();
										stack.m_85841_(0.9375f, 0.9375f, 0.9375f);
										final KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(renderContext, texture, newModel);
										animatedRenderer.render(((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity()), ((RenderLivingEvent) event).getEntity().m_146908_(),
												((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
										stack.m_85849_();
									}
								} else {
									// Value 48 selects faraon_armor_47.png. The branch body is the
									// same as the one for 42.
									if (((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt18.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 48) {
										if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
											ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
											if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_47.png") != null) {
												texture = new ResourceLocation("garvano:textures/entities/faraon_armor_47.png");
											}
											ModelBracelet newModel = new ModelBracelet<Entity>(renderContext.m_174023_(ModelBracelet.LAYER_LOCATION));
											(newModel.LeftLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102814_);
											(newModel.RightLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102813_);
											(newModel.LeftArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102812_);
											(newModel.RightArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102811_);
											(newModel.Body).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102810_);
											(newModel.Head).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102808_);
											stack.m_85836_();
											stack.m_85841_(0.9375f, 0.9375f, 0.9375f);
											final KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(renderContext, texture, newModel);
											animatedRenderer.render(((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity()), ((RenderLivingEvent) event).getEntity().m_146908_(), ((RenderLivingEvent) event).getPartialTick(),
													((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
											stack.m_85849_();
										}
									} else {
										// Value 49 selects faraon_armor_48.png. By this point the
										// attribute has been read and compared eight times, once
										// for each earlier test.
										if (((entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt21.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 49) {
											if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
												ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
												if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_48.png") != null) {
													texture = new ResourceLocation("garvano:textures/entities/faraon_armor_48.png");
												}
												ModelBracelet newModel = new ModelBracelet<Entity>(renderContext.m_174023_(ModelBracelet.LAYER_LOCATION));
												(newModel.LeftLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102814_);
												(newModel.RightLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102813_);
												(newModel.LeftArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102812_);
												(newModel.RightArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102811_);
												(newModel.Body).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102810_);
												(newModel.Head).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102808_);
												stack.m_85836_();
												stack.m_85841_(0.9375f, 0.9375f, 0.9375f);
												final KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(renderContext, texture, newModel);
												animatedRenderer.render(((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity()), ((RenderLivingEvent) event).getEntity().m_146908_(),
														((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
												stack.m_85849_();
											}
										} else {
											// Value 50 selects faraon_armor_49.png.
											if (((entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt24.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 50) {
												if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
													ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
													if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_49.png") != null) {
														texture = new ResourceLocation("garvano:textures/entities/faraon_armor_49.png");
													}
													ModelBracelet newModel = new ModelBracelet<Entity>(renderContext.m_174023_(ModelBracelet.LAYER_LOCATION));
													(newModel.LeftLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102814_);
													(newModel.RightLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102813_);
													(newModel.LeftArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102812_);
													(newModel.RightArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102811_);
													(newModel.Body).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102810_);
													(newModel.Head).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102808_);
													stack.m_85836_();
													stack.m_85841_(0.9375f, 0.9375f, 0.9375f);
													final KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(renderContext, texture, newModel);
													animatedRenderer.render(((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity()), ((RenderLivingEvent) event).getEntity().m_146908_(),
															((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
													stack.m_85849_();
												}
											} else {
												// This is the last test, for value 51, which selects
												// faraon_armor_50.png. There is no final else, so
												// any value outside 42 to 51 leaves only the base
												// renderer's output.
												if (((entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())) ? _livEnt27.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 51) {
													if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
														ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
														if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_50.png") != null) {
															texture = new ResourceLocation("garvano:textures/entities/faraon_armor_50.png");
														}
														// A fresh ModelBracelet is read from the context
														// here, as in every branch, so the part poses copied
														// below never carry over from a previous event.
														ModelBracelet newModel = new ModelBracelet<Entity>(renderContext.m_174023_(ModelBracelet.LAYER_LOCATION));
														(newModel.LeftLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102814_);
														(newModel.RightLeg).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102813_);
														(newModel.LeftArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102812_);
														(newModel.RightArm).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102811_);
														(newModel.Body).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102810_);
														(newModel.Head).m_104315_((((PlayerRenderer) newRenderer).m_7200_()).f_102808_);
														// Opened here and closed after the render, with the
														// same 0.9375 factor in between as in the other nine
														// branches.
														stack.m_85836_();
														stack.m_85841_(0.9375f, 0.9375f, 0.9375f);
														// Built for this draw only and dropped when the
														// branch ends, like the animated renderers in the
														// earlier branches.
														final KleidersPlayerAnimatedRenderer animatedRenderer = new KleidersPlayerAnimatedRenderer(renderContext, texture, newModel);
														animatedRenderer.render(((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity()), ((RenderLivingEvent) event).getEntity().m_146908_(),
																((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
														// After this, the stack is at the depth it had on
														// entry, so whatever the event draws next sees no
														// leftover factor.
														stack.m_85849_();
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
