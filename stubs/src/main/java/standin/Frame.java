// The stand-in host's own part: it plays the game's part, written from the mod's calls, not the maker's code.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The client's drawing: client setup bakes the layer definitions and builds the renderers; a frame
 * draws the client player in third person, then each first-person arm, then the level's other
 * entities, each pass into its own recording buffers.
 */
public final class Frame {
	/** Full light, as under the open sky at noon. */
	public static final int LIGHT = 0xF000F0;
	private static Map<String, Buffers> last = Map.of();

	/** One texture asked for, and the cubes then drawn into it. */
	public static final class Draw implements VertexConsumer {
		public final ResourceLocation texture;
		public final List<ModelPart.Cube> cubes = new ArrayList<>();

		Draw(ResourceLocation texture) {
			this.texture = texture;
		}

		@Override
		public void cube(ModelPart part, ModelPart.Cube cube, float scaleX, float scaleY, float scaleZ) {
			cubes.add(cube);
		}

		@Override
		public String toString() {
			return texture + " (" + cubes.size() + " cubes)";
		}
	}

	/** Records, in order, each render type asked for. */
	public static final class Buffers implements MultiBufferSource {
		public final List<Draw> draws = new ArrayList<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			Draw draw = new Draw(type.texture());
			draws.add(draw);
			return draw;
		}

		public List<ResourceLocation> textures() {
			return draws.stream().map(d -> d.texture).toList();
		}
	}

	private Frame() {
	}

	/** Registers the player layer and the mod's layers and renderers, then builds what Minecraft hands out. */
	public static void clientSetup(IEventBus modBus) {
		Minecraft mc = Minecraft.m_91087_();
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
		layers.put(ModelLayers.f_171162_, Frame::playerLayer);
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		EntityModelSet models = new EntityModelSet();
		layers.forEach((layer, definition) -> models.register(layer, definition.get()));
		EntityRenderDispatcher dispatcher = new EntityRenderDispatcher(new ItemInHandRenderer());
		mc.entityModels = models;
		mc.entityRenderDispatcher = dispatcher;
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, mc.m_91291_(), mc.m_91289_(), dispatcher.m_234586_(), mc.m_91098_(), models, mc.f_91062_);
		dispatcher.playerRenderers.put("default", new PlayerRenderer(context, false));
		dispatcher.playerRenderers.put("slim", new PlayerRenderer(context, true));
		providers.forEach((type, provider) -> dispatcher.renderers.put(type, provider.create(context)));
	}

	/** A 64x64 humanoid: head, body, arms and legs. */
	static LayerDefinition playerLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		CubeDeformation none = new CubeDeformation(0);
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4, -8, -4, 8, 8, 8, none), PartPose.ZERO);
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4, 0, -2, 8, 12, 4, none), PartPose.ZERO);
		root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3, -2, -2, 4, 12, 4, none), PartPose.m_171419_(-5, 2, 0));
		root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1, -2, -2, 4, 12, 4, none), PartPose.m_171419_(5, 2, 0));
		root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2, 0, -2, 4, 12, 4, none), PartPose.m_171419_(-1.9f, 12, 0));
		root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2, 0, -2, 4, 12, 4, none), PartPose.m_171419_(1.9f, 12, 0));
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}

	/**
	 * Draws one frame; for each pass ("third person", "left arm", "right arm", then each other
	 * entity of the client level by its type id) the textures asked for, in order.
	 */
	public static Map<String, List<ResourceLocation>> frame() {
		Game game = Game.get();
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		AbstractClientPlayer player = game.clientPlayer;
		Map<String, Buffers> passes = new LinkedHashMap<>();
		draw(passes, "third person", (pose, buffers) -> dispatcher.m_114382_(player).m_7392_(player, player.m_146908_(), 1, pose, buffers, LIGHT));
		for (HumanoidArm arm : new HumanoidArm[] {HumanoidArm.LEFT, HumanoidArm.RIGHT}) {
			draw(passes, arm == HumanoidArm.LEFT ? "left arm" : "right arm", (pose, buffers) -> {
				if (!MinecraftForge.EVENT_BUS.post(new RenderArmEvent(pose, buffers, LIGHT, player, arm)))
					((PlayerRenderer) dispatcher.m_114382_(player)).renderArm(pose, buffers, LIGHT, player, arm);
			});
		}
		for (Entity entity : game.clientLevel.getAllEntities()) {
			EntityRenderer<? super Entity> renderer = entity == player ? null : dispatcher.m_114382_(entity);
			if (renderer == null)
				continue;
			String id = String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()));
			String name = id;
			for (int n = 2; passes.containsKey(name); n++)
				name = id + " #" + n;
			draw(passes, name, (pose, buffers) -> renderer.m_7392_(entity, entity.m_146908_(), 1, pose, buffers, LIGHT));
		}
		last = Collections.unmodifiableMap(passes);
		Map<String, List<ResourceLocation>> textures = new LinkedHashMap<>();
		passes.forEach((name, buffers) -> textures.put(name, buffers.textures()));
		return textures;
	}

	/** The buffers of each pass of the last frame, with the cubes drawn into each texture. */
	public static Map<String, Buffers> lastFrame() {
		return last;
	}

	private interface Pass {
		void draw(PoseStack pose, Buffers buffers);
	}

	private static void draw(Map<String, Buffers> passes, String name, Pass pass) {
		PoseStack pose = new PoseStack();
		Buffers buffers = new Buffers();
		pass.draw(pose, buffers);
		if (pose.depth() != 1)
			throw new IllegalStateException("Pose stack not empty after " + name + ": " + (pose.depth() - 1) + " pushes left");
		passes.put(name, buffers);
	}
}
