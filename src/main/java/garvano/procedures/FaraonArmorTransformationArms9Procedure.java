/*
 * Draws a textured bracelet over the first-person arm whenever a client arm-render event fires,
 * but only for an entity whose player-variables capability has Bracelet set. The event handler
 * passes the event and its player to the private execute. That method builds a fresh PlayerModel
 * and ModelBracelet on every call, feeds the bracelet's arm parts from the player model's arms,
 * and draws only the arm the event names. The texture comes from the FARAON_ARMOR_TRANSFORMATION
 * attribute: an exact value from 82 to 91 picks the armor texture numbered one lower, and any
 * other value draws nothing. The class has no fields, so nothing carries over between calls.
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
 * Registers the static handler on the Forge event bus for the client side only.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformationArms9Procedure {
	/**
	 * Runs for each RenderArmEvent and passes the event's own player as the entity, so the
	 * capability and attribute checks below look at the same player whose arm is being drawn.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderArmEvent event) {
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Nothing is drawn for a null entity or event. The event supplies the player, arm, pose stack, buffers
	 * and light used for drawing.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = mc.m_91290_();
		// Any non-null event that reaches this point must be a RenderArmEvent; any other event
		// type would fail this cast with a ClassCastException.
		RenderArmEvent renderEvent = (RenderArmEvent) event;
		PlayerRenderer playerRenderer = (PlayerRenderer) dispatcher.m_114382_(renderEvent.getPlayer());
		// This context is used only to build the part trees for the two models below, through
		// m_174023_ with a model layer location.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(),
				mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		// The buffer source and packed light are taken from the event, so the bracelet is drawn
		// with what the arm render supplies rather than with values computed here.
		MultiBufferSource bufferSource = renderEvent.getMultiBufferSource();
		int packedLight = renderEvent.getPackedLight();
		renderEvent.getPoseStack();
		// A new PlayerModel is created on every call and put into a fixed state. Three fields are
		// set to 0 or false, and m_6973_ is called with the player and all-zero numbers. Both arm
		// parts' f_104203_ are zeroed after that call, so whatever m_6973_ left in those fields is
		// overwritten.
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel<AbstractClientPlayer>(context.m_174023_(ModelLayers.f_171162_), false);
		playerModel.f_102608_ = 0;
		playerModel.f_102817_ = false;
		playerModel.f_102818_ = 0;
		playerModel.m_6973_(renderEvent.getPlayer(), 0, 0, 0, 0, 0);
		playerModel.f_102812_.f_104203_ = 0;
		playerModel.f_102811_.f_104203_ = 0;
		// The arm is read once here and used by whichever texture branch matches.
		HumanoidArm arm = renderEvent.getArm();
		// If the entity lacks the capability, a freshly constructed PlayerVariables supplies the
		// Bracelet flag, so the result then rests on that class's default value.
		if (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LastFaraonModVariables.PlayerVariables()).Bracelet) {
			// The value is m_21051_(...).m_22135_() for a LivingEntity that passes the m_22171_
			// check on m_21204_(); otherwise it is 0, which matches no branch. Each else-if
			// repeats this read, so a value that matches nothing costs ten lookups before the
			// method ends without drawing.
			if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livingEntity.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 82) {
				// The kleiders_custom_renderer default texture is the fallback; the garvano path
				// replaces it only when m_135820_ returns non-null for that string. Example: an
				// attribute value of 82 selects faraon_armor_81.png.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_81.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_81.png");
				}
				// Both arm parts of the bracelet model receive the prepared player model's parts
				// f_102812_ and f_102811_ through m_104315_, which is why the player model must be
				// set up before this step.
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				// Only the arm named by the event is drawn; any value other than LEFT draws the
				// right arm part.
				if (arm == HumanoidArm.LEFT) {
					// The part is drawn with the event's pose stack, a buffer taken from
					// bufferSource for the RenderType built from the chosen texture, the event's
					// packed light and OverlayTexture.f_118083_.
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
							OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livingEntity.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 83) {
				// Same steps as the branch for 82, with a value of 83 selecting
				// faraon_armor_82.png and the shared fallback used otherwise.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_82.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_82.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
							OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livingEntity.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 84) {
				// A value of 84 selects faraon_armor_83.png; because each branch tests a distinct
				// exact value, their order does not change which one runs.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_83.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_83.png");
				}
				// As in every branch, a new ModelBracelet is built here for this single draw and
				// is not reused.
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
							OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livingEntity.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 85) {
				// A value of 85 selects faraon_armor_84.png, keeping the one-lower numbering
				// between attribute value and texture file.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_84.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_84.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
							OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livingEntity.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 86) {
				// A value of 86 selects faraon_armor_85.png.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_85.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_85.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
							OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livingEntity.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 87) {
				// A value of 87 selects faraon_armor_86.png.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_86.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_86.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
							OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livingEntity.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 88) {
				// A value of 88 selects faraon_armor_87.png.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_87.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_87.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
							OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livingEntity.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 89) {
				// A value of 89 selects faraon_armor_88.png.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_88.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_88.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
							OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livingEntity.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 90) {
				// A value of 90 selects faraon_armor_89.png.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_89.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_89.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
							OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_()
					.m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
							? _livingEntity.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
							: 0) == 91) {
				// A value of 91 selects faraon_armor_90.png. This is the last branch, so values
				// below 82 or above 91 leave the method without drawing anything.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_90.png") != null) {
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_90.png");
				}
				ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				// The left or right choice works as in the first branch, drawing only the part
				// matching the event's arm.
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
							OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)),
							packedLight, OverlayTexture.f_118083_);
				}
			}
		}
	}
}
