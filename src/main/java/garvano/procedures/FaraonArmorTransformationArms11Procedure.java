/*
 * Draws a bracelet over the first-person arm each time the client fires an arm render event for a
 * player. The event handler passes the event and its player to a private worker, which returns at
 * once unless both are present. The worker builds a renderer context and a freshly posed player
 * model. If the player's capability data has the Bracelet flag set, it reads a numeric
 * transformation attribute. For the whole values 102.0 through 107.0, it renders one arm of a
 * bracelet model with a matching texture into the event's buffers; any other value draws nothing.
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
 * Registered for the client side only, so the event bus picks up the static subscriber below
 * without an instance being created.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class FaraonArmorTransformationArms11Procedure {
   // Entry point for each arm render event. The whole event is forwarded because the worker needs
   // its buffers, light, pose stack and arm, not just the player.
   @SubscribeEvent
   @OnlyIn(Dist.CLIENT)
   public static void onEventTriggered(RenderArmEvent event) {
      execute(event, event.getPlayer());
   }

   // Overload for callers that have only an entity. With no event there is no buffer or pose stack
   // to draw into, so the call ends at the null check in the worker.
   public static void execute(Entity entity) {
      execute(null, entity);
   }

   private static void execute(@Nullable Event event, Entity entity) {
      // Both values are required: the entity decides whether and with which texture the bracelet
      // is drawn, and the event supplies everything it is drawn into.
      if (entity == null || event == null) {
         return;
      } else {
         // The cast holds for both callers shown, since the only non-null event reaching here
         // comes from the arm render handler.
         RenderArmEvent armEvent = (RenderArmEvent)event;
         Minecraft mc = Minecraft.m_91087_();
         EntityRenderDispatcher dispatcher = mc.m_91290_();
         armEvent.getPlayer();
         PlayerRenderer playerRenderer = (PlayerRenderer)dispatcher.m_114382_(armEvent.getPlayer());
         // Builds a renderer context from the dispatcher and client resources. Its layer lookup
         // turns layer locations into model parts for both the player model and the bracelet model
         // below.
         EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
         MultiBufferSource bufferSource = armEvent.getMultiBufferSource();
         int packedLight = armEvent.getPackedLight();
         armEvent.getPoseStack();
         // A new player model is made from the player layer on every arm render, so no pose state
         // carries over between frames.
         PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel<AbstractClientPlayer>(context.m_174023_(ModelLayers.f_171162_), false);
         // These fields are set before posing and the arm fields are set after it. This way the
         // arm parts copied into the bracelet start from a fixed pose rather than from leftover
         // animation values.
         playerModel.f_102608_ = 0.0F;
         playerModel.f_102817_ = false;
         playerModel.f_102818_ = 0.0F;
         // Poses the model for this player with every animation input at zero.
         playerModel.m_6973_(armEvent.getPlayer(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         playerModel.f_102812_.f_104203_ = 0.0F;
         playerModel.f_102811_.f_104203_ = 0.0F;
         // The hand the event is drawing; every branch uses it to pick which bracelet arm is
         // rendered.
         HumanoidArm arm = armEvent.getArm();
         // If the player has no variables capability, a fresh default object is read instead. The
         // Bracelet flag then comes from that default rather than the lookup failing.
         if (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new LastFaraonModVariables.PlayerVariables()).Bracelet) {
            // each transformation level draws the bracelet arm with its own armor texture
            if ((
                  entity instanceof LivingEntity _livEnt
                     && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                     ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
                     : 0.0
               )
               == 102.0) {
               // Reached when the transformation attribute reads exactly 102.0. A non-living
               // entity, or one without the attribute, reads 0.0 and matches no branch. The
               // default texture stays in use only if the check below returns null for the armor
               // path.
               ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
               if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_101.png") != null) {
                  texture = new ResourceLocation("garvano:textures/entities/faraon_armor_101.png");
               }

               // The bracelet model is rebuilt from its layer in every frame and every branch.
               ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
               // Copying the posed player arms puts the bracelet arms where the game draws the
               // hand. Without this they would keep the bracelet layer's own default placement.
               newModel.LeftArm.m_104315_(playerModel.f_102812_);
               newModel.RightArm.m_104315_(playerModel.f_102811_);
               // Only the arm named by the event is drawn; any value other than LEFT falls through
               // to the right arm.
               if (arm == HumanoidArm.LEFT) {
                  // Drawn into the event's buffer using the render type made for this texture, the
                  // event's packed light and the default overlay.
                  newModel.LeftArm.m_104301_(armEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
               } else {
                  newModel.RightArm.m_104301_(armEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
               }
            } else if ((
                  entity instanceof LivingEntity _livEnt
                     && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                     ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
                     : 0.0
               )
               == 103.0) {
               // Attribute value 103.0 takes the same steps as the first branch, with only the
               // texture changing. Each branch's texture number is one below the value it matches,
               // so 103.0 selects faraon_armor_102.
               ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
               if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_102.png") != null) {
                  texture = new ResourceLocation("garvano:textures/entities/faraon_armor_102.png");
               }

               ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
               newModel.LeftArm.m_104315_(playerModel.f_102812_);
               newModel.RightArm.m_104315_(playerModel.f_102811_);
               if (arm == HumanoidArm.LEFT) {
                  newModel.LeftArm.m_104301_(armEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
               } else {
                  newModel.RightArm.m_104301_(armEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
               }
            } else if ((
                  entity instanceof LivingEntity _livEnt
                     && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                     ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
                     : 0.0
               )
               == 104.0) {
               // Value 104.0 selects faraon_armor_103, with the same fallback to the default
               // texture.
               ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
               if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_103.png") != null) {
                  texture = new ResourceLocation("garvano:textures/entities/faraon_armor_103.png");
               }

               ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
               newModel.LeftArm.m_104315_(playerModel.f_102812_);
               newModel.RightArm.m_104315_(playerModel.f_102811_);
               if (arm == HumanoidArm.LEFT) {
                  newModel.LeftArm.m_104301_(armEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
               } else {
                  newModel.RightArm.m_104301_(armEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
               }
            } else if ((
                  entity instanceof LivingEntity _livEnt
                     && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                     ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
                     : 0.0
               )
               == 105.0) {
               // Value 105.0 selects faraon_armor_104.
               ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
               if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_104.png") != null) {
                  texture = new ResourceLocation("garvano:textures/entities/faraon_armor_104.png");
               }

               ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
               newModel.LeftArm.m_104315_(playerModel.f_102812_);
               newModel.RightArm.m_104315_(playerModel.f_102811_);
               if (arm == HumanoidArm.LEFT) {
                  newModel.LeftArm.m_104301_(armEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
               } else {
                  newModel.RightArm.m_104301_(armEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
               }
            } else if ((
                  entity instanceof LivingEntity _livEnt
                     && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                     ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
                     : 0.0
               )
               == 106.0) {
               // Value 106.0 selects faraon_armor_105.
               ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
               if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_105.png") != null) {
                  texture = new ResourceLocation("garvano:textures/entities/faraon_armor_105.png");
               }

               ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
               newModel.LeftArm.m_104315_(playerModel.f_102812_);
               newModel.RightArm.m_104315_(playerModel.f_102811_);
               if (arm == HumanoidArm.LEFT) {
                  newModel.LeftArm.m_104301_(armEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
               } else {
                  newModel.RightArm.m_104301_(armEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
               }
            } else if ((
                  entity instanceof LivingEntity _livEnt
                     && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                     ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()).m_22135_()
                     : 0.0
               )
               == 107.0) {
               // Value 107.0 selects faraon_armor_106. Because every branch tests exact equality,
               // values above 107.0 or between these whole numbers draw no bracelet at all.
               ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
               if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_106.png") != null) {
                  texture = new ResourceLocation("garvano:textures/entities/faraon_armor_106.png");
               }

               ModelBracelet newModel = new ModelBracelet(context.m_174023_(ModelBracelet.LAYER_LOCATION));
               newModel.LeftArm.m_104315_(playerModel.f_102812_);
               newModel.RightArm.m_104315_(playerModel.f_102811_);
               if (arm == HumanoidArm.LEFT) {
                  newModel.LeftArm.m_104301_(armEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
               } else {
                  // Right arm for the last level. After this the method returns, and the drawn arm
                  // is left in the event's buffer.
                  newModel.RightArm.m_104301_(armEvent.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight, OverlayTexture.f_118083_);
               }
            }
         }
      }
   }
}
