// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;

/** Draws a player model, baked from the player layer, with the default skin. */
public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	private final ResourceLocation skin;

	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
		super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), slim), 0.5f);
		this.skin = new ResourceLocation("minecraft", slim ? "textures/entity/player/slim/alex.png" : "textures/entity/player/wide/steve.png");
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return skin;
	}

	/** Every part of the model is shown again at the start of each render, before RenderLivingEvent.Pre. */
	@Override
	public void m_7392_(AbstractClientPlayer player, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		for (ModelPart part : parts(model))
			part.visible = true;
		super.m_7392_(player, yaw, partialTick, pose, buffers, light);
	}

	/** The first-person arm: the model at rest, that arm alone with the skin. */
	public void renderArm(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm arm) {
		model.f_102608_ = 0;
		model.f_102817_ = false;
		model.f_102818_ = 0;
		model.m_6973_(player, 0, 0, 0, 0, 0);
		ModelPart part = arm == HumanoidArm.LEFT ? model.f_102812_ : model.f_102811_;
		part.f_104203_ = 0;
		part.visible = true;
		part.m_104301_(pose, buffers.m_6299_(RenderType.m_110470_(m_5478_(player))), light, OverlayTexture.f_118083_);
	}

	/** Head, body, right arm, left arm, right leg, left leg. */
	public static ModelPart[] parts(PlayerModel<?> model) {
		return new ModelPart[] {model.f_102808_, model.f_102810_, model.f_102811_, model.f_102812_, model.f_102813_, model.f_102814_};
	}
}
