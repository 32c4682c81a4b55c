/*
 * Draws a bracelet over a player's first-person arm on the client, with its texture picked from a
 * numbered set. Forge calls onEventTriggered for each RenderArmEvent, and it passes the event and
 * its player to the private execute. That method builds a player model and a render context, poses
 * the model, and then acts only when the player's Bracelet variable is true and the
 * FARAON_ARMOR_TRANSFORMATION attribute equals a whole number from 72 to 81. In that case it
 * builds a ModelBracelet, hands it the posed arm parts and renders the arm the event names. The
 * ten branches differ only in the number they compare and the texture file, whose number is always
 * one lower than the value. No state is kept between calls, since every model and texture location
 * is made anew each time.
 */
package garvano.procedures;

import javax.annotation.Nullable;

import garvano.client.model.ModelBracelet;
import garvano.init.LastFaraonModAttributes;
import garvano.network.LastFaraonModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers this class only on the client dist, which keeps the client renderer
 * classes used below off dedicated servers.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformationArms8Procedure {
	/**
	 * The listener is static because the annotation registers the class itself, not an instance,
	 * with the event bus.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
		// The event's player is also passed as the entity, so the capability and attribute checks
		// below read the same player whose arm is being drawn.
		execute(event, event.getPlayer());
	}

	/**
	 * This overload is for callers that have no event. It forwards a null event, and the shared
	 * body needs the event's arm, pose stack and buffers, so such a call returns before anything
	 * is drawn.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Shared body. It returns at once for a null entity or event, before anything is read from the event.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		// This cast always succeeds for calls from onEventTriggered, and the public overload never
		// gets this far because its event is null.
		RenderArmEvent renderEvent = ((RenderArmEvent) event);
		// Minecraft.m_91087_() supplies the client instance from which the dispatcher and the
		// context's other parts are taken.
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = mc.m_91290_();
		PlayerRenderer playerRenderer = (PlayerRenderer) dispatcher.m_114382_(renderEvent.getPlayer());
		// The context gathers the dispatcher and several client-wide objects from mc so that
		// m_174023_ can bake model layers below, both for the player model and for each
		// ModelBracelet.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(),
				mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		// The buffer source and packed light come from the event, so the bracelet is written into
		// the same buffers and lit the same as the arm Forge is drawing.
		MultiBufferSource bufferSource = renderEvent.getMultiBufferSource();
		int packedLight = renderEvent.getPackedLight();
		// A new PlayerModel is baked from ModelLayers.f_171162_ on every event. In this method it
		// only supplies posed arm parts and is never rendered itself.
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel(context.m_174023_(ModelLayers.f_171162_),
				false);
		// These fields are set before m_6973_ runs and before the bracelet arms are handed
		// playerModel's arm parts, so every call starts from the same values.
		playerModel.f_102608_ = 0.0f;
		playerModel.f_102817_ = false;
		playerModel.f_102818_ = 0.0f;
		// m_6973_ receives the event's player and 0.0f for all five float arguments, so the same
		// numbers go in on every call.
		playerModel.m_6973_(renderEvent.getPlayer(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		// Both arms' f_104203_ is zeroed after m_6973_ runs. If these lines came before the call,
		// m_6973_ could overwrite the values, so this order has to stay.
		playerModel.f_102812_.f_104203_ = 0f;
		playerModel.f_102811_.f_104203_ = 0f;
		// The arm is read once, and in whichever branch matches it decides which of the bracelet's
		// two arms is drawn.
		HumanoidArm arm = renderEvent.getArm();
		{
			
			
				// The capability lookup falls back to a fresh PlayerVariables when the entity has
				// none, so such an entity gets whatever Bracelet value that new object holds
				// rather than an error. Nothing further happens unless Bracelet is true.
				if (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new LastFaraonModVariables.PlayerVariables()).Bracelet == true) {
					// The attribute value is 0 when the entity is not a LivingEntity or lacks
					// FARAON_ARMOR_TRANSFORMATION, and 0 matches no branch. Each branch reads the
					// value again and tests it with == against one whole number, so 72.0 takes
					// this branch and 72.5 takes none.
					if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 72.0) {
						// The texture starts as the default location and is replaced only if
						// m_135820_ returns non-null for the armor path. For a value of 72 the
						// file is faraon_armor_71.png, one below the value.
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_71.png") != null) {
							texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_71.png"));
						}
						// A new ModelBracelet is built for each draw, from the same context as
						// playerModel.
						ModelBracelet newModel = new ModelBracelet(context
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						// m_104315_ is called on each bracelet arm with the matching player arm
						// part: LeftArm gets f_102812_ and RightArm gets f_102811_, the parts
						// whose f_104203_ was zeroed above.
						newModel.LeftArm.m_104315_(playerModel.f_102812_);
	    				newModel.RightArm.m_104315_(playerModel.f_102811_);
	    				// Both bracelet arms take playerModel's parts, but only the event's arm is
	    				// drawn, into the event's pose stack with its packed light and
	    				// OverlayTexture.f_118083_.
	    				if (arm == HumanoidArm.LEFT) {
		    				// The vertex consumer comes from bufferSource for RenderType.m_110470_
		    				// of the texture picked in this branch, so the bracelet is drawn with
		    				// that texture.
		    				newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 73.0) {
						// Same steps as the 72 branch, here with 73 selecting faraon_armor_72.png,
						// again the value minus one.
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_72.png") != null) {
							texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_72.png"));
						}
						ModelBracelet newModel = new ModelBracelet(context
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						newModel.LeftArm.m_104315_(playerModel.f_102812_);
	    				newModel.RightArm.m_104315_(playerModel.f_102811_);
	    				if (arm == HumanoidArm.LEFT) {
		    				newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 74.0) {
						// A value of 74 maps to faraon_armor_73.png. The draw steps below are
						// identical to the other branches, so a change made in one branch has to
						// be repeated in all ten.
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_73.png") != null) {
							texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_73.png"));
						}
						ModelBracelet newModel = new ModelBracelet(context
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						newModel.LeftArm.m_104315_(playerModel.f_102812_);
	    				newModel.RightArm.m_104315_(playerModel.f_102811_);
	    				if (arm == HumanoidArm.LEFT) {
		    				newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 75.0) {
						// A value of 75 maps to faraon_armor_74.png, and the default texture is
						// kept if the parse check returns null.
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_74.png") != null) {
							texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_74.png"));
						}
						ModelBracelet newModel = new ModelBracelet(context
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						newModel.LeftArm.m_104315_(playerModel.f_102812_);
	    				newModel.RightArm.m_104315_(playerModel.f_102811_);
	    				if (arm == HumanoidArm.LEFT) {
		    				newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 76.0) {
						// A value of 76 maps to faraon_armor_75.png.
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_75.png") != null) {
							texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_75.png"));
						}
						ModelBracelet newModel = new ModelBracelet(context
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						newModel.LeftArm.m_104315_(playerModel.f_102812_);
	    				newModel.RightArm.m_104315_(playerModel.f_102811_);
	    				if (arm == HumanoidArm.LEFT) {
		    				newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 77.0) {
						// A value of 77 maps to faraon_armor_76.png.
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_76.png") != null) {
							texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_76.png"));
						}
						ModelBracelet newModel = new ModelBracelet(context
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						newModel.LeftArm.m_104315_(playerModel.f_102812_);
	    				newModel.RightArm.m_104315_(playerModel.f_102811_);
	    				if (arm == HumanoidArm.LEFT) {
		    				newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 78.0) {
						// A value of 78 maps to faraon_armor_77.png.
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_77.png") != null) {
							texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_77.png"));
						}
						ModelBracelet newModel = new ModelBracelet(context
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						newModel.LeftArm.m_104315_(playerModel.f_102812_);
	    				newModel.RightArm.m_104315_(playerModel.f_102811_);
	    				if (arm == HumanoidArm.LEFT) {
		    				newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 79.0) {
						// A value of 79 maps to faraon_armor_78.png.
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_78.png") != null) {
							texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_78.png"));
						}
						ModelBracelet newModel = new ModelBracelet(context
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						newModel.LeftArm.m_104315_(playerModel.f_102812_);
	    				newModel.RightArm.m_104315_(playerModel.f_102811_);
	    				if (arm == HumanoidArm.LEFT) {
		    				newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 80.0) {
						// A value of 80 maps to faraon_armor_79.png.
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_79.png") != null) {
							texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_79.png"));
						}
						ModelBracelet newModel = new ModelBracelet(context
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						newModel.LeftArm.m_104315_(playerModel.f_102812_);
	    				newModel.RightArm.m_104315_(playerModel.f_102811_);
	    				if (arm == HumanoidArm.LEFT) {
		    				newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 81.0) {
						// A value of 81 maps to faraon_armor_80.png and is the last value handled.
						// Any other value, such as 71 or 82, reaches no branch, and no bracelet is
						// drawn for this arm.
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_80.png") != null) {
							texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_80.png"));
						}
						ModelBracelet newModel = new ModelBracelet(context
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						newModel.LeftArm.m_104315_(playerModel.f_102812_);
	    				newModel.RightArm.m_104315_(playerModel.f_102811_);
	    				if (arm == HumanoidArm.LEFT) {
		    				newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				// Any arm that is not LEFT falls to this else, and since HumanoidArm
		    				// has only LEFT and RIGHT, RIGHT draws RightArm.
		    				newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
	    				}
					}
				}
			
		}
	}
}
