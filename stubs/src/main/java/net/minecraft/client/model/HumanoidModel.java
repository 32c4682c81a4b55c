// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/** Head, body, two arms and two legs, taken from a baked root's children of those names. */
public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	private static final float DEGREES = (float) Math.PI / 180;
	public final ModelPart f_102808_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;
	public boolean f_102817_;
	public float f_102818_;

	public HumanoidModel(ModelPart root) {
		this.f_102808_ = root.m_171324_("head");
		this.f_102810_ = root.m_171324_("body");
		this.f_102811_ = root.m_171324_("right_arm");
		this.f_102812_ = root.m_171324_("left_arm");
		this.f_102813_ = root.m_171324_("right_leg");
		this.f_102814_ = root.m_171324_("left_leg");
	}

	/** A plain walk: arms and legs swing opposite each other; the head turns to its yaw and pitch. */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		f_102808_.f_104204_ = netHeadYaw * DEGREES;
		f_102808_.f_104203_ = headPitch * DEGREES;
		float swing = (float) Math.cos(limbSwing * 0.6662f) * limbSwingAmount;
		f_102811_.f_104203_ = -swing;
		f_102812_.f_104203_ = swing;
		f_102813_.f_104203_ = swing * 1.4f;
		f_102814_.f_104203_ = -swing * 1.4f;
		for (ModelPart limb : new ModelPart[] {f_102811_, f_102812_, f_102813_, f_102814_}) {
			limb.f_104204_ = 0;
			limb.zRot = 0;
		}
		f_102810_.f_104203_ = f_102817_ ? 0.5f : 0;
	}

	@Override
	public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		for (ModelPart part : new ModelPart[] {f_102808_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_})
			part.m_104306_(pose, consumer, light, overlay, red, green, blue, alpha);
	}
}
