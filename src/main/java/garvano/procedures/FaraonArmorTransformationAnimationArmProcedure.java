/*
 * Draws a bracelet arm over the first-person arm on the client whenever the player's Bracelet flag
 * is set. On each RenderArmEvent the handler passes the event and its player to the private
 * execute. That method builds a fixed PlayerModel pose and reads the FARAON_ARMOR_TRANSFORMATION
 * attribute to choose a texture. It then copies the reset arm pose onto a fresh ModelBracelet and
 * renders only the arm the event names. Attribute values 2 through 11 select faraon_armor_1
 * through faraon_armor_10, and any other value draws nothing.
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
import net.minecraft.client.renderer.RenderType;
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

@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformationAnimationArmProcedure {
	/**
	 * The entity handed on is the event's own player, so the capability check, the attribute
	 * lookup and the arm pose all concern the same player.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(net.minecraftforge.client.event.RenderArmEvent event) {
		execute(event, event.getPlayer());
	}

	/**
	 * Entry point with no event: it reaches the private execute with a null event and returns
	 * there without drawing. The pose stack, buffer source, light and arm side all come from the
	 * event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Precondition: a non-null event must be a RenderArmEvent, because it is cast to that type at
	 * every use below. onEventTriggered is the only caller here that passes one.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity or event returns before any render state is touched.
		if (entity == null || event == null)
			return;
		// The renderer and the context are rebuilt on every call. The context bundles the
		// dispatcher and other client objects so that both models below can take their layers from
		// it.
		var mc = Minecraft.m_91087_();
		var dispatcher = mc.m_91290_();
		// The cast assumes the dispatcher returns a PlayerRenderer for the event's player; any
		// other renderer type would throw ClassCastException here.
		var renderer = (PlayerRenderer) dispatcher.m_114382_(((RenderArmEvent) event).getPlayer());
		var context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		// These values are read once from the event and shared by whichever branch below draws.
		var buf = ((RenderArmEvent) event).getMultiBufferSource();
		var packedLight = ((RenderArmEvent) event).getPackedLight();
		var stack = ((RenderArmEvent) event).getPoseStack();
		// A fresh PlayerModel is created from the ModelLayers.f_171162_ layer on every call, so
		// the pose copied below never depends on the player's live model.
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel(context.m_174023_(ModelLayers.f_171162_), (false));
		// These three fields, together with the all-zero arguments to m_6973_, put the model in
		// the same pose whatever the player is doing.
		playerModel.f_102608_ = 0.0F;
		playerModel.f_102817_ = false;
		playerModel.f_102818_ = 0.0F;
		playerModel.m_6973_(((RenderArmEvent) event).getPlayer(), 0, 0, 0, 0, 0);
		// Because these assignments come after m_6973_, they replace whatever that call wrote to
		// f_104203_ on the two arm parts, so both copied arms start from 0.0F in that field.
		playerModel.f_102812_.f_104203_ = 0.0F;
		playerModel.f_102811_.f_104203_ = 0.0F;
		// When the capability is absent, orElse supplies a new PlayerVariables, so the default
		// value of its Bracelet field decides the outcome. A false value skips every branch and
		// draws nothing.
		if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables()).Bracelet) == true) {
			// The lookup yields the living entity's FARAON_ARMOR_TRANSFORMATION value if it has
			// that attribute, and 0 otherwise. Each else-if repeats the same lookup and compares
			// it by exact equality with the next whole number from 2 to 11. Example: a value of 2
			// draws faraon_armor_1, while 0, 1, 12 or a value between two cases matches no branch.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 2) {
				// The default texture stays in use unless the check on the garvano path string
				// returns non-null. Every branch follows this pattern with its own texture number.
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_1.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/faraon_armor_1.png");
				}
				// A new ModelBracelet is created through the context from its LAYER_LOCATION on
				// every render, so no bracelet state carries over from one frame to the next.
				var model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				// Each bracelet arm copies from the reset arm parts of playerModel, not from the
				// player's live model. Both arms are copied even though only one is drawn below.
				model.LeftArm.m_104315_(playerModel.f_102812_);
				// Both copies must happen before rendering, so that the drawn arm takes its pose
				// from playerModel rather than from the bracelet layer's own defaults.
				model.RightArm.m_104315_(playerModel.f_102811_);
				// The event names the arm being drawn: LEFT renders the left bracelet arm, and any
				// other value renders the right one.
				if (((RenderArmEvent) event).getArm() == HumanoidArm.LEFT) {
					// Draws the copied arm into the event's pose stack, using a vertex consumer
					// that the event's buffer source supplies for the texture's render type. It
					// passes the event's packed light and OverlayTexture.f_118083_ as the overlay.
					model.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 3) {
				// Value 3 runs the same steps as the value-2 branch, with faraon_armor_2 as the
				// texture.
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_2.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/faraon_armor_2.png");
				}
				var model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (((RenderArmEvent) event).getArm() == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 4) {
				// Value 4 maps to faraon_armor_3; across these branches the texture number is
				// always one less than the attribute value.
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_3.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/faraon_armor_3.png");
				}
				var model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (((RenderArmEvent) event).getArm() == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 5) {
				// Value 5 maps to faraon_armor_4.
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_4.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/faraon_armor_4.png");
				}
				var model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (((RenderArmEvent) event).getArm() == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 6) {
				// Value 6 maps to faraon_armor_5.
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_5.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/faraon_armor_5.png");
				}
				var model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (((RenderArmEvent) event).getArm() == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 7) {
				// Value 7 maps to faraon_armor_6.
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_6.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/faraon_armor_6.png");
				}
				var model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (((RenderArmEvent) event).getArm() == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 8) {
				// Value 8 maps to faraon_armor_7.
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_7.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/faraon_armor_7.png");
				}
				var model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (((RenderArmEvent) event).getArm() == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 9) {
				// Value 9 maps to faraon_armor_8.
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_8.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/faraon_armor_8.png");
				}
				var model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (((RenderArmEvent) event).getArm() == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 10) {
				// Value 10 maps to faraon_armor_9.
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_9.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/faraon_armor_9.png");
				}
				var model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (((RenderArmEvent) event).getArm() == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					model.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()) ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_() : 0) == 11) {
				// Value 11 is the last case and maps to faraon_armor_10. Any value above 11 falls
				// through every branch and leaves the arm without a bracelet.
				ResourceLocation modeltexture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_10.png") != null) {
					modeltexture = new ResourceLocation("garvano:textures/entities/faraon_armor_10.png");
				}
				var model = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
				model.LeftArm.m_104315_(playerModel.f_102812_);
				model.RightArm.m_104315_(playerModel.f_102811_);
				if (((RenderArmEvent) event).getArm() == HumanoidArm.LEFT) {
					model.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				} else {
					// As in every branch, only the one arm the event asked for is drawn, even
					// though both bracelet arms were posed above.
					model.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), buf.m_6299_(RenderType.m_110470_(modeltexture)), packedLight, OverlayTexture.f_118083_);
				}
			}
		}
	}
}
