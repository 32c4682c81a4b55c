/*
 * Draws a textured bracelet arm over the first-person arm on the client whenever the game fires a
 * RenderArmEvent. The subscriber hands the event and its player to the private execute. That
 * method builds a fresh player model and a ModelBracelet from the client's render components,
 * poses the player arms from fixed inputs, and copies that pose onto the bracelet. Drawing happens
 * only when the entity's player-variables capability has Bracelet set and its
 * FARAON_ARMOR_TRANSFORMATION attribute equals a whole number from 22 to 31, each value choosing
 * its own texture. The public one-argument execute passes no event and so never draws.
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
 * Subscribes the static handler to Forge's event bus on the client side only, which matches the
 * client-only rendering classes this class uses.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformationArms3Procedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
		// The same player is used twice: as the entity whose flag and attribute pick the texture,
		// and through the event as the player whose renderer and arm pose are used.
		execute(event, event.getPlayer());
	}

	/**
	 * Entry point for callers without an event; because the private execute returns on a null
	 * event, this call draws nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The entity decides whether anything is drawn and with which texture. The event supplies the
	 * player whose renderer is looked up, and where and how the arm is drawn. A null entity
	 * or event returns before any of that.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		// Any event that is not a RenderArmEvent fails here with a ClassCastException.
		RenderArmEvent renderEvent = (RenderArmEvent) event;

		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = mc.m_91290_();
		// The renderer found for the player is cast to PlayerRenderer, so a renderer of another
		// type would throw ClassCastException here.
		PlayerRenderer renderer = (PlayerRenderer) dispatcher.m_114382_(renderEvent.getPlayer());

		// A new context is assembled on every arm render from the dispatcher and the client's
		// shared render resources; it is what lets the baked layers for both models be fetched
		// below.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(),
				mc.f_91062_);
		// Buffers and light come from the event, so the bracelet is lit and batched together with
		// the arm currently being drawn.
		MultiBufferSource bufferSource = renderEvent.getMultiBufferSource();
		int packedLight = renderEvent.getPackedLight();
		renderEvent.getPoseStack();

		// The second argument false builds the non-slim variant of the player model, whatever skin
		// type the player has.
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
		// These animation-state fields are set explicitly before the pose call, so that call works
		// from fixed inputs.
		playerModel.f_102608_ = 0.0f;
		playerModel.f_102817_ = false;
		playerModel.f_102818_ = 0.0f;
		// The pose call receives the event's player and zero for all five numeric inputs.
		playerModel.m_6973_(renderEvent.getPlayer(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);

		// Сбрасываем поворот рук
		playerModel.f_102812_.f_104203_ = 0.0f; // Левая рука
		// Resetting this rotation after the pose call is what makes it stick; done before it, the
		// pose call would overwrite the zeros.
		playerModel.f_102811_.f_104203_ = 0.0f; // Правая рука

		// Only this arm is drawn later; LEFT draws the left bracelet arm and any other value draws
		// the right one.
		HumanoidArm arm = renderEvent.getArm();
		// The capability is read with a null side; when the entity has none, orElse supplies a
		// newly built PlayerVariables so the Bracelet check still runs instead of failing.
		if ((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet) {
			// The attribute value is a double compared exactly with a whole number; a non-living
			// entity or one lacking the attribute counts as 0, which matches no branch. The chain
			// recomputes the value for every test. Values 22 to 31 pick textures faraon_armor_21
			// to faraon_armor_30, always one less than the value, so 22 selects faraon_armor_21
			// here. Anything else, such as 21.5 or 32, draws nothing.
			if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 22) {
				// The kleiders_custom_renderer default texture is kept only if the garvano
				// location below fails to parse.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// The parse checks only the syntax of the location string, not whether the image
				// is present among the loaded resources.
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_21.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_21.png");
				// Baking the bracelet layer through the context builds a new model on every call,
				// so no bracelet state carries over between frames.
				ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				// Применяем позиции рук к newModel
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				// Copying the player-arm pose onto both bracelet arms gives them the pose computed
				// above instead of their layer defaults.
				newModel.RightArm.m_104315_(playerModel.f_102811_);

				// Рендерим модель только для отображаемой руки
				if (arm == HumanoidArm.LEFT) {
					// Only the bracelet's own arm part is drawn, into the event's pose stack and
					// buffers with its packed light and the overlay constant; the event is not
					// cancelled here, so this draws in addition to the normal arm.
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					// RIGHT, or any arm value other than LEFT, lands here.
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 23) {
				// Value 23 selects faraon_armor_22, with the same default fallback as the first
				// branch.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_22.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_22.png");
				// Each branch builds its own bracelet model rather than sharing one, so a change
				// to the model setup has to be made alike in every branch.
				ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				// Применяем позиции рук к newModel
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);

				// Рендерим модель только для отображаемой руки
				if (arm == HumanoidArm.LEFT) {
					// The render type is created per draw from the texture chosen for value 23.
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 24) {
				// Value 24 selects faraon_armor_23.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_23.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_23.png");
				ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				// Применяем позиции рук к newModel
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);

				// Рендерим модель только для отображаемой руки
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 25) {
				// Value 25 selects faraon_armor_24.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_24.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_24.png");
				ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				// Применяем позиции рук к newModel
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);

				// Рендерим модель только для отображаемой руки
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 26) {
				// Value 26 selects faraon_armor_25.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_25.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_25.png");
				ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				// Применяем позиции рук к newModel
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);

				// Рендерим модель только для отображаемой руки
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 27) {
				// Value 27 selects faraon_armor_26.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_26.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_26.png");
				ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				// Применяем позиции рук к newModel
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);

				// Рендерим модель только для отображаемой руки
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 28) {
				// Value 28 selects faraon_armor_27.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_27.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_27.png");
				ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				// Применяем позиции рук к newModel
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);

				// Рендерим модель только для отображаемой руки
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 29) {
				// Value 29 selects faraon_armor_28.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_28.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_28.png");
				ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				// Применяем позиции рук к newModel
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);

				// Рендерим модель только для отображаемой руки
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 30) {
				// Value 30 selects faraon_armor_29.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_29.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_29.png");
				ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				// Применяем позиции рук к newModel
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);

				// Рендерим модель только для отображаемой руки
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			} else if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
					? _livEnt0.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
					: 0) == 31) {
				// Value 31, the highest one matched, selects faraon_armor_30; any larger value
				// falls through every branch and draws nothing.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_30.png") != null)
					texture = new ResourceLocation("garvano:textures/entities/faraon_armor_30.png");
				ModelBracelet<AbstractClientPlayer> newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

				// Применяем позиции рук к newModel
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);

				// Рендерим модель только для отображаемой руки
				if (arm == HumanoidArm.LEFT) {
					newModel.LeftArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				} else {
					// No code follows the chain, so for a matching value exactly one bracelet arm
					// part is drawn per event.
					newModel.RightArm.m_104301_(renderEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
				}
			}
		}
	}
}
