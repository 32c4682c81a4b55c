/*
 * Draws a bracelet on a first-person arm for each RenderArmEvent Forge posts on the client, but
 * only when the player's Bracelet variable is true and the FARAON_ARMOR_TRANSFORMATION attribute
 * is exactly one of 42 to 51. The event handler passes the event and its player to the private
 * execute. That method builds a renderer context and a fresh PlayerModel, zeroes its arm pose,
 * then walks an else-if chain over the attribute value. The matching branch picks a texture,
 * builds a ModelBracelet, hands it the two arm parts of the posed player model, and renders only
 * the arm the event names into the event's buffers. No state is kept between calls, so every model
 * is rebuilt for each event.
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

@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformationArms5Procedure {

    /**
     * Runs for each RenderArmEvent, so all of the work below, including building two models,
     * repeats on every such event.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onEventTriggered(RenderArmEvent event) {
        // The event's own player is passed as the entity, so the capability and attribute checks
        // below read from the same player whose arm is being drawn.
        execute(event, event.getPlayer());
    }

    /**
     * This overload hands the private method a null event, so it returns at the check, as every step
     * after it reads from a RenderArmEvent.
     */
    public static void execute(Entity entity) {
        execute(null, entity);
    }

    /**
     * Shared body for both entry points. Everything after the null check assumes a RenderArmEvent
     * and draws into that event's buffers with its light value.
     */
    private static void execute(@Nullable Event event, Entity entity) {
        // A null entity or event returns before anything is built or drawn.
        if (entity == null || event == null)
            return;

        // This cast cannot fail for the callers shown, since only onEventTriggered passes a
        // non-null event, and it passes a RenderArmEvent.
        RenderArmEvent renderEvent = (RenderArmEvent) event;
        Minecraft mc = Minecraft.m_91087_();
        EntityRenderDispatcher dispatcher = mc.m_91290_();
        renderEvent.getPlayer();

        // The m_114382_ result for the event's player is cast to PlayerRenderer, so any other
        // renderer type would throw ClassCastException here, before anything is drawn.
        PlayerRenderer playerRenderer = (PlayerRenderer) dispatcher.m_114382_(renderEvent.getPlayer());

        // A new EntityRendererProvider.Context is assembled from the dispatcher and Minecraft
        // accessors on each call. Both the PlayerModel and every ModelBracelet take their baked
        // parts from its m_174023_ lookup.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(),
                mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(),
                mc.m_167973_(), mc.f_91062_);

        // Buffers and light come from the event, so the bracelet goes into the same buffer source,
        // with the same light value, as the arm the event is rendering.
        MultiBufferSource bufferSource = renderEvent.getMultiBufferSource();
        int packedLight = renderEvent.getPackedLight();
        renderEvent.getPoseStack();

        // ModelLayers.f_171162_ is looked up for the base model, with false as the second
        // PlayerModel argument. This model is never drawn; it only supplies the arm parts handed
        // to the bracelet.
        PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel<>(
                context.m_174023_(ModelLayers.f_171162_), false);

        // Reset pose so the arms are rendered in their neutral first-person position
        playerModel.f_102608_ = 0.0F;
        playerModel.f_102817_ = false;
        playerModel.f_102818_ = 0.0F;
        // m_6973_ runs first with the event's player and all-zero arguments, and the two f_104203_
        // writes come after it. Whatever that call leaves in those two fields is therefore
        // overwritten with 0; moving the writes above the call would lose that.
        playerModel.m_6973_(renderEvent.getPlayer(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        playerModel.f_102812_.f_104203_ = 0.0F;
        playerModel.f_102811_.f_104203_ = 0.0F;

        // Read once and used by every branch. LEFT draws only the bracelet's LeftArm and any other
        // value draws RightArm, so each event adds one arm, never both.
        HumanoidArm arm = renderEvent.getArm();

        // When the player lacks the capability, orElse reads Bracelet from a new PlayerVariables
        // instead, so that class's initial field value decides. If Bracelet is false, nothing else
        // happens.
        if (((entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new LastFaraonModVariables.PlayerVariables())).Bracelet)) {

            // Transformation 42 uses texture faraon_armor_41
            if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_()
                    .m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                            ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                                    .m_22135_()
                            : 0) == 42) {

                // The attribute is read only when the entity is a LivingEntity that has
                // FARAON_ARMOR_TRANSFORMATION; otherwise 0 is compared, which matches none of 42
                // to 51. Matching is exact equality, so any value outside the ten listed draws
                // nothing, and each later else-if reads the attribute again.
                ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

                // The static m_135820_ check runs on the garvano path, and only a non-null result
                // swaps that path in. Otherwise the kleiders_custom_renderer default above is the
                // texture drawn.
                if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_41.png") != null) {
                    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_41.png");
                }

                // A new ModelBracelet is built from the context's part for
                // ModelBracelet.LAYER_LOCATION every time this branch runs; no model is cached
                // between events.
                ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

                // LeftArm is given f_102812_ and RightArm is given f_102811_ through m_104315_.
                // These are the same two player parts whose f_104203_ was zeroed above, and those
                // writes come first so these calls see them.
                newModel.LeftArm.m_104315_(playerModel.f_102812_);
                newModel.RightArm.m_104315_(playerModel.f_102811_);

                // The vertex buffer is fetched with a RenderType built from the chosen texture,
                // OverlayTexture.f_118083_ is passed as the overlay, and the pose stack is the
                // event's own, so the part is drawn in the event's current transform.
                if (arm == HumanoidArm.LEFT) {
                    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                } else {
                    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                }
            }

            // Transformation 43 uses texture faraon_armor_42
            else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_()
                    .m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                            ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                                    .m_22135_()
                            : 0) == 43) {

                // Same steps as the branch above; only the matched value 43 and the texture path
                // differ. A change to one branch must be repeated in all ten to keep them alike.
                ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

                if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_42.png") != null) {
                    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_42.png");
                }

                ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

                newModel.LeftArm.m_104315_(playerModel.f_102812_);
                newModel.RightArm.m_104315_(playerModel.f_102811_);

                if (arm == HumanoidArm.LEFT) {
                    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                } else {
                    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                }
            }

            // Transformation 44 uses texture faraon_armor_43
            else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_()
                    .m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                            ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                                    .m_22135_()
                            : 0) == 44) {

                // Each branch uses the texture numbered one below its transformation value: 44
                // maps to faraon_armor_43, so value N uses faraon_armor_(N-1).
                ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

                if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_43.png") != null) {
                    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_43.png");
                }

                ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

                newModel.LeftArm.m_104315_(playerModel.f_102812_);
                newModel.RightArm.m_104315_(playerModel.f_102811_);

                if (arm == HumanoidArm.LEFT) {
                    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                } else {
                    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                }
            }

            // Transformation 45 uses texture faraon_armor_44
            else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_()
                    .m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                            ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                                    .m_22135_()
                            : 0) == 45) {

                // For a value of 45, the tests for 42, 43 and 44 fail, each rereading the
                // attribute, and this test matches. faraon_armor_44 is then checked and, if found,
                // used.
                ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

                if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_44.png") != null) {
                    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_44.png");
                }

                ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

                newModel.LeftArm.m_104315_(playerModel.f_102812_);
                newModel.RightArm.m_104315_(playerModel.f_102811_);

                if (arm == HumanoidArm.LEFT) {
                    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                } else {
                    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                }
            }

            // Transformation 46 uses texture faraon_armor_45
            else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_()
                    .m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                            ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                                    .m_22135_()
                            : 0) == 46) {

                // The default path is built fresh in each branch before the check, so when the
                // check on faraon_armor_45 yields null, the kleiders_custom_renderer texture is
                // what the arm gets.
                ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

                if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_45.png") != null) {
                    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_45.png");
                }

                ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

                newModel.LeftArm.m_104315_(playerModel.f_102812_);
                newModel.RightArm.m_104315_(playerModel.f_102811_);

                if (arm == HumanoidArm.LEFT) {
                    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                } else {
                    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                }
            }

            // Transformation 47 uses texture faraon_armor_46
            else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_()
                    .m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                            ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                                    .m_22135_()
                            : 0) == 47) {

                ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

                if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_46.png") != null) {
                    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_46.png");
                }

                // The else-if chain stops at the first match, so at most one branch draws;
                // reaching this one means the value differed from each of 42 to 46.
                ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

                newModel.LeftArm.m_104315_(playerModel.f_102812_);
                newModel.RightArm.m_104315_(playerModel.f_102811_);

                if (arm == HumanoidArm.LEFT) {
                    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                } else {
                    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                }
            }

            // Transformation 48 uses texture faraon_armor_47
            else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_()
                    .m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                            ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                                    .m_22135_()
                            : 0) == 48) {

                ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

                if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_47.png") != null) {
                    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_47.png");
                }

                ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

                newModel.LeftArm.m_104315_(playerModel.f_102812_);
                newModel.RightArm.m_104315_(playerModel.f_102811_);

                // A right-arm event with value 48 takes the else path here and draws only
                // RightArm; LeftArm still gets its m_104315_ call above but is not drawn.
                if (arm == HumanoidArm.LEFT) {
                    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                } else {
                    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                }
            }

            // Transformation 49 uses texture faraon_armor_48
            else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_()
                    .m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                            ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                                    .m_22135_()
                            : 0) == 49) {

                ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

                if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_48.png") != null) {
                    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_48.png");
                }

                ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

                newModel.LeftArm.m_104315_(playerModel.f_102812_);
                newModel.RightArm.m_104315_(playerModel.f_102811_);

                if (arm == HumanoidArm.LEFT) {
                    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                } else {
                    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                }
            }

            // Transformation 50 uses texture faraon_armor_49
            else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_()
                    .m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                            ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                                    .m_22135_()
                            : 0) == 50) {

                ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

                if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_49.png") != null) {
                    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_49.png");
                }

                ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

                newModel.LeftArm.m_104315_(playerModel.f_102812_);
                newModel.RightArm.m_104315_(playerModel.f_102811_);

                if (arm == HumanoidArm.LEFT) {
                    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                } else {
                    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                }
            }

            // Transformation 51 uses texture faraon_armor_50
            else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_()
                    .m_22171_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                            ? _livEnt.m_21051_(LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
                                    .m_22135_()
                            : 0) == 51) {

                // 51 is the last case tested. A value above it, or below 42, falls past every
                // test, and the method ends with nothing drawn.
                ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");

                if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_50.png") != null) {
                    texture = new ResourceLocation("garvano:textures/entities/faraon_armor_50.png");
                }

                ModelBracelet newModel = new ModelBracelet<>(context.m_174023_(ModelBracelet.LAYER_LOCATION));

                newModel.LeftArm.m_104315_(playerModel.f_102812_);
                newModel.RightArm.m_104315_(playerModel.f_102811_);

                if (arm == HumanoidArm.LEFT) {
                    newModel.LeftArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                } else {
                    // After this draw the method returns, and the context and models built for
                    // this event are dropped. The event is never cancelled here, so this code only
                    // adds the bracelet geometry to what the event renders.
                    newModel.RightArm.m_104301_(renderEvent.getPoseStack(),
                            bufferSource.m_6299_(RenderType.m_110470_(texture)), packedLight,
                            OverlayTexture.f_118083_);
                }
            }
        }
    }
}
