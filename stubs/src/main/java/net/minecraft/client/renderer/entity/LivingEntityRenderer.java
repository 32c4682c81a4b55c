// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

/** Draws one model with the entity's texture, between RenderLivingEvent.Pre and .Post. */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected M model;

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public M m_7200_() {
		return model;
	}

	/** Poses the model (limbs swing with the entity's horizontal speed) and draws it with m_5478_'s texture. */
	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, this, partialTick, pose, buffers, light)))
			return;
		pose.m_85836_();
		Vec3 motion = entity.m_20184_();
		float speed = (float) Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
		model.m_6973_(entity, 0, Math.min(1, speed * 4), partialTick, 0, 0);
		model.m_7695_(pose, buffers.m_6299_(RenderType.m_110470_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		pose.m_85849_();
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(entity, this, partialTick, pose, buffers, light));
		super.m_7392_(entity, yaw, partialTick, pose, buffers, light);
	}
}
