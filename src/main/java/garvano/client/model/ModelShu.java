/*
 * Builds and animates an entity model made of six top-level parts. createBodyLayer describes every
 * cube, pivot and texture offset on a 64 by 64 texture. The constructor then pulls those six parts
 * out of the baked root by the same names, so the two sets of strings must stay in step. Rendering
 * draws each top-level part, and the animation hook rewrites their rotations on every call from
 * the limb swing and head angles.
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

public class ModelShu<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer by namespace, path and layer name; whatever registers
	 * createBodyLayer and bakes the root must use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("garvano", "model_shu"), "main");
	/**
	 * Top-level parts are kept so that the render and animation methods can reach them; each one
	 * carries its own child cubes along with it.
	 */
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;

	/**
	 * Each lookup string must match a name added directly to partdefinition in createBodyLayer.
	 * Child names such as neck_r1 live under Body, not under the root.
	 */
	public ModelShu(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.RightLeg = root.m_171324_("RightLeg");
	}

	/**
	 * Describes geometry only and keeps no instance state, so it can be called before any model
	 * object exists.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Root of the mesh; the six parts added directly to it are the ones the constructor
		// fetches.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head stacks three boxes with the same origin and a 5 by 5 footprint (the last one 6
		// tall). Each uses its own texture offset and a growing deformation of 0, 0.15 and 0.3, so
		// the outer layers wrap the inner one. The 2 by 1 box with depth 0 is a flat sheet. The
		// pivot sits 2 units above the root origin, as Body's does.
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-2.5F, -5.0F, -2.9F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(20, 30).m_171488_(-2.5F, -5.0F, -2.9F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.15F)).m_171514_(26, 19).m_171488_(-1.0F, 0.0F, -2.9F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(26, 0).m_171488_(-2.5F, -5.0F, -2.9F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.3F)), PartPose.m_171419_(0.0F, -2.0F, 0.0F));

		// Body's two 9x6x4 boxes differ only in deformation (0 and 0.1) and texture offset; the
		// named children below are positioned relative to this pivot.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.5F, 1.0F, -2.0F, 9.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 10).m_171488_(-4.5F, 1.0F, -2.0F, 9.0F, 6.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(0.0F, -2.0F, 0.0F));

		// A child pose gives the offset and then the rotation in radians; -0.1484 tilts this flat
		// 3 by 7 sheet about the x axis by roughly 8.5 degrees.
		Body.m_171599_("lenta_r1", CubeListBuilder.m_171558_().m_171514_(30, 50).m_171488_(-1.5F, -3.5F, 0.0F, 3.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 15.2148F, -2.3087F, -0.1484F, 0.0F, 0.0F));

		Body.m_171599_("Body_down_r1", CubeListBuilder.m_171558_().m_171514_(46, 14).m_171488_(-1.5F, 2.98F, -2.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 9.4001F, 0.107F, -0.0175F, 0.0F, 0.0F));

		// These two boxes share their geometry and differ only in deformation (-0.1 and -0.2);
		// negative values shrink a box inward rather than enlarge it.
		Body.m_171599_("Body_mid_layer_r1", CubeListBuilder.m_171558_().m_171514_(22, 20).m_171488_(-3.5F, -3.02F, -2.0F, 7.0F, 6.0F, 4.0F, new CubeDeformation(-0.1F)).m_171514_(0, 20).m_171488_(-3.5F, -3.02F, -2.0F, 7.0F, 6.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 9.8F, 0.1F, -0.0175F, 0.0F, 0.0F));

		Body.m_171599_("neck_r1", CubeListBuilder.m_171558_().m_171514_(16, 50).m_171488_(-1.0F, -1.5F, -2.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.6762F, -0.036F, 0.0873F, 0.0F, 0.0F));

		// LeftArm pivots 4.5 units to the side of the root, and its boxes span x from -0.3 to 3.7
		// relative to that pivot.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(44, 19).m_171488_(-0.3F, 0.6F, -2.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(-0.3F)).m_171514_(0, 50).m_171488_(-0.3F, 4.7F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.4F)), PartPose.m_171419_(4.5F, 0.0F, 0.0F));

		// This child and LeftArm_r1 share the pivot (1.6229, 10.727, -0.6) but not the rotation,
		// so they tilt independently.
		LeftArm.m_171599_("LeftArm_layer_r1", CubeListBuilder.m_171558_().m_171514_(46, 7).m_171488_(-1.825F, 0.4205F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)).m_171514_(46, 0).m_171488_(-1.825F, 0.4205F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(-0.16F)), PartPose.m_171423_(1.6229F, 10.727F, -0.6F, -0.1298F, 0.017F, 0.1298F));

		LeftArm.m_171599_("LeftArm_r1", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-1.9229F, -4.927F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(1.6229F, 10.727F, -0.6F, -0.1309F, 0.0F, 0.0F));

		// 0.1745 radians is 10 degrees about z; the matching right-arm child uses -0.1745.
		LeftArm.m_171599_("LeftArm_r2", CubeListBuilder.m_171558_().m_171514_(48, 40).m_171488_(-2.0F, -7.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.15F)), PartPose.m_171423_(0.5F, 6.1F, 0.0F, 0.0F, 0.0F, 0.1745F));

		// RightArm mirrors LeftArm: it uses the same texture offsets, a pivot at -4.5 instead of
		// 4.5, and box x from -3.7 to 0.3, which is the left range negated. Each box turns texture
		// mirroring on before it is added and off again afterwards, so the flag never carries into
		// the next box.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(44, 19).m_171480_().m_171488_(-3.7F, 0.6F, -2.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(-0.3F)).m_171555_(false).m_171514_(0, 50).m_171480_().m_171488_(-3.7F, 4.7F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.4F)).m_171555_(false), PartPose.m_171419_(-4.5F, 0.0F, 0.0F));

		// Mirrored children negate the pivot x and the y and z rotations but keep the x rotation.
		// For example, (-0.1298, 0.017, 0.1298) on the left becomes (-0.1298, -0.017, -0.1298)
		// here.
		RightArm.m_171599_("RightArm_layer_r1", CubeListBuilder.m_171558_().m_171514_(46, 7).m_171480_().m_171488_(-2.175F, 0.4205F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)).m_171555_(false).m_171514_(46, 0).m_171480_().m_171488_(-2.175F, 0.4205F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(-0.16F)).m_171555_(false), PartPose.m_171423_(-1.6229F, 10.727F, -0.6F, -0.1298F, -0.017F, -0.1298F));

		RightArm.m_171599_("RightArm_r1", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171480_().m_171488_(-2.0771F, -4.927F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(-0.2F)).m_171555_(false), PartPose.m_171423_(-1.6229F, 10.727F, -0.6F, -0.1309F, 0.0F, 0.0F));

		RightArm.m_171599_("RightArm_r2", CubeListBuilder.m_171558_().m_171514_(48, 40).m_171480_().m_171488_(-2.0F, -7.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.15F)).m_171555_(false), PartPose.m_171423_(-0.5F, 6.1F, 0.0F, 0.0F, 0.0F, -0.1745F));

		// Each leg pivots 10 units below the root at x = ±2 and carries three stacked boxes; the
		// third box is 6 deep and starts 2 units further forward in z than the others.
		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(40, 30).m_171488_(-2.0F, 5.0564F, -2.4898F, 4.0F, 6.0F, 4.0F, new CubeDeformation(-0.15F)).m_171514_(48, 46).m_171488_(-2.0F, 10.5564F, -2.4898F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.255F)).m_171514_(26, 11).m_171488_(-2.0F, 12.0F, -4.4898F, 4.0F, 2.0F, 6.0F, new CubeDeformation(-0.15F)), PartPose.m_171419_(2.0F, 10.0F, 0.0F));

		LeftLeg.m_171599_("LeftLeg_r1", CubeListBuilder.m_171558_().m_171514_(36, 50).m_171488_(-1.0F, -4.5151F, -1.5707F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.1F, 8.0067F, -1.0424F, -0.0349F, 0.0F, -0.0436F));

		LeftLeg.m_171599_("LeftLeg_layer_r1", CubeListBuilder.m_171558_().m_171514_(32, 40).m_171488_(-2.0F, -3.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2178F, 2.6181F, -0.095F, -0.0872F, -0.0038F, -0.0871F));

		LeftLeg.m_171599_("LeftLeg_r2", CubeListBuilder.m_171558_().m_171514_(16, 40).m_171488_(-2.0F, -8.0569F, -1.4914F, 4.0F, 6.0F, 4.0F, new CubeDeformation(-0.4F)), PartPose.m_171423_(0.1F, 8.0067F, -1.0424F, -0.0873F, 0.0F, -0.0436F));

		// The right leg repeats the left leg's boxes exactly, with mirroring toggled for each box
		// and only the pivot x flipped to -2.
		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(40, 30).m_171480_().m_171488_(-2.0F, 5.0564F, -2.4898F, 4.0F, 6.0F, 4.0F, new CubeDeformation(-0.15F)).m_171555_(false).m_171514_(48, 46).m_171480_().m_171488_(-2.0F, 10.5564F, -2.4898F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.255F)).m_171555_(false).m_171514_(26, 11).m_171480_().m_171488_(-2.0F, 12.0F, -4.4898F, 4.0F, 2.0F, 6.0F, new CubeDeformation(-0.15F)).m_171555_(false), PartPose.m_171419_(-2.0F, 10.0F, 0.0F));

		// The leg children follow the same rule as the arms: the x offset and the z rotation
		// change sign.
		RightLeg.m_171599_("RightLeg_r1", CubeListBuilder.m_171558_().m_171514_(36, 50).m_171480_().m_171488_(-1.0F, -4.5151F, -1.5707F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)).m_171555_(false), PartPose.m_171423_(-0.1F, 8.0067F, -1.0424F, -0.0349F, 0.0F, 0.0436F));

		RightLeg.m_171599_("RightLeg_layer_r1", CubeListBuilder.m_171558_().m_171514_(32, 40).m_171480_().m_171488_(-2.0F, -3.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.2178F, 2.6181F, -0.095F, -0.0872F, 0.0038F, 0.0871F));

		RightLeg.m_171599_("RightLeg_r2", CubeListBuilder.m_171558_().m_171514_(16, 40).m_171480_().m_171488_(-2.0F, -8.0569F, -1.4914F, 4.0F, 6.0F, 4.0F, new CubeDeformation(-0.4F)).m_171555_(false), PartPose.m_171423_(-0.1F, 8.0067F, -1.0424F, -0.0873F, 0.0F, 0.0436F));
		// The UV offsets above are measured in pixels of this 64 by 64 texture.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Draws the six top-level parts in a fixed order with the same light, overlay and colour;
	 * child cubes are drawn through their parents, so they need no separate call.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Only the limbs' x rotations and the head's x and y rotations are assigned, and they are
	 * overwritten on every call; all other rotations keep whatever values they already hold.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The arms use frequency 0.6662 and are half a cycle apart because of the added PI. At
		// limbSwing 0 and limbSwingAmount 1, RightArm gets cos(PI) = -1 and LeftArm gets cos(0) =
		// 1 radian.
		this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;

		// The legs swing at frequency 1.0, faster than the arms, so the arm and leg phases drift
		// apart. The -1 factor makes LeftLeg the negation of RightLeg, for example -1 and 1 at
		// limbSwing 0.
		this.LeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

		// degrees to radians
		this.Head.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		// A yaw of 90 degrees becomes 90 / 57.2958, which is about 1.5708 radians.
		this.Head.f_104203_ = headPitch / (180F / (float)Math.PI);

		// A limbSwingAmount of 0 zeroes every limb rotation, so the limbs hang straight.
		this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;

		// The 1.0 factors leave the value unchanged, so RightLeg is the exact negation of LeftLeg
		// for any input.
		this.RightLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}
}
