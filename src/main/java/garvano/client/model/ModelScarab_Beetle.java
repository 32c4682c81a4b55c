/*
 * Builds and animates the client model of a small beetle. createBodyLayer defines a head, a body
 * of two overlapping boxes, and two leg groups that each hold three angled leg boxes. The
 * constructor fetches the four top-level parts by name, and the render method draws those four,
 * which carries the leg boxes along as children. On each animation call the head takes the view
 * angles converted to radians, and the two leg groups rock in opposite phase, scaled by
 * limbSwingAmount.
 */
package garvano.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * A small beetle: a shell, a head and three legs on each side; the Right legs mirror the Left ones.
 */
public class ModelScarab_Beetle<T extends Entity> extends EntityModel<T> {
	/**
	 * Key pairing this model with the layer definition registered on the client.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("garvano", "model_scarab_beetle"), "main");
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart LeftLegs;
	public final ModelPart RightLegs;

	/**
	 * Only the four top-level names are looked up; the six leg boxes are reached through their
	 * groups and are never fields of their own.
	 */
	public ModelScarab_Beetle(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.LeftLegs = root.m_171324_("LeftLegs");
		this.RightLegs = root.m_171324_("RightLegs");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-1.5F, -1.0F, -2.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 22.0F, -2.5F));

		// The second box has the same bounds as the first but a 0.1 deformation instead of 0, so
		// it forms a surface just over the first.
		partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -1.5F, -2.5F, 4.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(10, 10).m_171488_(-2.0F, -1.5F, -2.5F, 4.0F, 2.0F, 5.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(0.0F, 22.0F, 0.0F));

		// The group has no box of its own; it exists so that a single rotation in the animation
		// hook swings all three legs of one side at once.
		PartDefinition LeftLegs = partdefinition.m_171599_("LeftLegs", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 23.0F, 0.0F));

		// The three legs of a side sit at z -1.5, 0 and 1.5. The front and back legs take opposite
		// signs in the fifth pose value and the middle leg takes zero there, so they spread apart
		// while all share the same last value.
		LeftLegs.m_171599_("LeftLeg_r1", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171488_(0.0F, 0.0F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -1.5F, 0.0F, 0.3927F, 0.3927F));

		LeftLegs.m_171599_("LeftLeg_r2", CubeListBuilder.m_171558_().m_171514_(18, 2).m_171488_(0.0F, 0.0F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));

		LeftLegs.m_171599_("LeftLeg_r3", CubeListBuilder.m_171558_().m_171514_(18, 4).m_171488_(0.0F, 0.0F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 1.5F, 0.0F, -0.3927F, 0.3927F));

		PartDefinition RightLegs = partdefinition.m_171599_("RightLegs", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 23.0F, 0.0F));

		// Each right leg copies its left twin: the box starts at x -2 instead of 0, so it reaches
		// outward on the other side, and every nonzero angle has the opposite sign.
		RightLegs.m_171599_("RightLeg_r1", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171480_().m_171488_(-2.0F, 0.0F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, -1.5F, 0.0F, -0.3927F, -0.3927F));

		RightLegs.m_171599_("RightLeg_r2", CubeListBuilder.m_171558_().m_171514_(18, 2).m_171480_().m_171488_(-2.0F, 0.0F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));

		RightLegs.m_171599_("RightLeg_r3", CubeListBuilder.m_171558_().m_171514_(18, 4).m_171480_().m_171488_(-2.0F, 0.0F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 1.5F, 0.0F, 0.3927F, -0.3927F));
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLegs.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLegs.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/π converts degrees to radians; for example, a yaw of 90 becomes about
		// 1.571.
		this.Head.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		this.Head.f_104203_ = headPitch / (180F / (float)Math.PI);
		// The two sides of legs swing half a cycle apart.
		this.LeftLegs.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * limbSwingAmount;
		// Both sides use the same periodic function of limbSwing scaled by limbSwingAmount, with
		// the right side's input offset by π. When limbSwingAmount is 0, both rotations are 0 and
		// the legs rest in their defined pose.
		this.RightLegs.f_104203_ = Mth.m_14089_(limbSwing * 1.0F + (float)Math.PI) * limbSwingAmount;
	}
}
