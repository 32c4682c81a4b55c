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
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-side listener. On each RenderArmEvent, if the player's Bracelet flag is set and
 * FARAON_ARMOR_TRANSFORMATION equals a whole value from 72 to 81, it draws ModelBracelet over the
 * arm being rendered, using the texture for that value.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class FaraonArmorTransformationArms8Procedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
		// The event's own player is passed as the entity, so the capability and attribute checks
		// below apply to the same player the event renders.
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Shared body. It returns at once for a null entity or event, before anything is read from the event.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		// This cast expects a RenderArmEvent. The renderer, context, buffers, light and pose stack
		// all come from it, before any check on the Bracelet flag or the attribute.
		RenderArmEvent _renderer = ((RenderArmEvent) event);
		Minecraft _mcInstance = Minecraft.m_91087_();
		EntityRenderDispatcher erd = _mcInstance.m_91290_();
		PlayerRenderer _renderer1 = (PlayerRenderer) erd.m_114382_(_renderer.getPlayer());
		EntityRendererProvider.Context _context1 = new EntityRendererProvider.Context(erd, _mcInstance.m_91291_(),
				_mcInstance.m_91289_(), erd.m_234586_(), _mcInstance.m_91098_(), _mcInstance.m_167973_(), _mcInstance.f_91062_);
		MultiBufferSource _bufferSource = _renderer.getMultiBufferSource();
		int _packedLight = _renderer.getPackedLight();
		// A fresh player model is built on every call and posed from the event's player, with
		// every numeric input to m_6973_ set to zero.
		PlayerModel<AbstractClientPlayer> _model = new PlayerModel(_context1.m_174023_(ModelLayers.f_171162_),
				false);
		// These fields are set before m_6973_ runs and before the bracelet arms are handed
		// _model's arm parts, so every call starts from the same values.
		_model.f_102608_ = 0.0f;
		_model.f_102817_ = false;
		_model.f_102818_ = 0.0f;
		_model.m_6973_(_renderer.getPlayer(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		// Both arm parts have f_104203_ set to 0 after m_6973_. The value passed on to the
		// bracelet is therefore 0, whatever m_6973_ left there.
		_model.f_102812_.f_104203_ = 0f;
		_model.f_102811_.f_104203_ = 0f;
		// Only this arm is drawn. Any value other than LEFT takes the right-arm path.
		HumanoidArm _riftArm = _renderer.getArm();
		{
			
			
				// Without the capability, a new PlayerVariables supplies the Bracelet value, so a
				// player lacking it is judged by that default.
				boolean _setval = (entity.getCapability(LastFaraonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new LastFaraonModVariables.PlayerVariables()).Bracelet == true);
				if (_setval) {
					// The attribute reads as 0 when the entity is not a LivingEntity or lacks the
					// attribute. No branch matches 0, so nothing is drawn. The test is exact
					// double equality, so 72.5 draws nothing. Each branch reads the value again.
					if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 72.0) {
						// The attribute value and the texture number differ by one: 72 draws
						// faraon_armor_71, and so on up to 81 drawing faraon_armor_80. The default
						// texture stays in use when the lookup returns null.
						ResourceLocation _res_Texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_71.png") != null) {
							_res_Texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_71.png"));
						}
						// A new ModelBracelet is built for each draw, from the same context as
						// _model.
						ModelBracelet _customModel = new ModelBracelet(_context1
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						_customModel.LeftArm.m_104315_(_model.f_102812_);
	    				_customModel.RightArm.m_104315_(_model.f_102811_);
	    				// Both bracelet arms take _model's parts, but only the event's arm is
	    				// drawn, into the event's pose stack with its packed light and
	    				// OverlayTexture.f_118083_.
	    				if (_riftArm == HumanoidArm.LEFT) {
		    				_customModel.LeftArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				_customModel.RightArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 73.0) {
						// Same steps as the 72 branch, for value 73 and faraon_armor_72.
						ResourceLocation _res_Texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_72.png") != null) {
							_res_Texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_72.png"));
						}
						ModelBracelet _customModel = new ModelBracelet(_context1
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						_customModel.LeftArm.m_104315_(_model.f_102812_);
	    				_customModel.RightArm.m_104315_(_model.f_102811_);
	    				if (_riftArm == HumanoidArm.LEFT) {
		    				_customModel.LeftArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				_customModel.RightArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 74.0) {
						// Value 74 draws faraon_armor_73.
						ResourceLocation _res_Texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_73.png") != null) {
							_res_Texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_73.png"));
						}
						ModelBracelet _customModel = new ModelBracelet(_context1
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						_customModel.LeftArm.m_104315_(_model.f_102812_);
	    				_customModel.RightArm.m_104315_(_model.f_102811_);
	    				if (_riftArm == HumanoidArm.LEFT) {
		    				_customModel.LeftArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				_customModel.RightArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 75.0) {
						// Value 75 draws faraon_armor_74.
						ResourceLocation _res_Texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_74.png") != null) {
							_res_Texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_74.png"));
						}
						ModelBracelet _customModel = new ModelBracelet(_context1
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						_customModel.LeftArm.m_104315_(_model.f_102812_);
	    				_customModel.RightArm.m_104315_(_model.f_102811_);
	    				if (_riftArm == HumanoidArm.LEFT) {
		    				_customModel.LeftArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				_customModel.RightArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 76.0) {
						// Value 76 draws faraon_armor_75.
						ResourceLocation _res_Texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_75.png") != null) {
							_res_Texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_75.png"));
						}
						ModelBracelet _customModel = new ModelBracelet(_context1
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						_customModel.LeftArm.m_104315_(_model.f_102812_);
	    				_customModel.RightArm.m_104315_(_model.f_102811_);
	    				if (_riftArm == HumanoidArm.LEFT) {
		    				_customModel.LeftArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				_customModel.RightArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 77.0) {
						// Value 77 draws faraon_armor_76.
						ResourceLocation _res_Texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_76.png") != null) {
							_res_Texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_76.png"));
						}
						ModelBracelet _customModel = new ModelBracelet(_context1
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						_customModel.LeftArm.m_104315_(_model.f_102812_);
	    				_customModel.RightArm.m_104315_(_model.f_102811_);
	    				if (_riftArm == HumanoidArm.LEFT) {
		    				_customModel.LeftArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				_customModel.RightArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 78.0) {
						// Value 78 draws faraon_armor_77.
						ResourceLocation _res_Texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_77.png") != null) {
							_res_Texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_77.png"));
						}
						ModelBracelet _customModel = new ModelBracelet(_context1
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						_customModel.LeftArm.m_104315_(_model.f_102812_);
	    				_customModel.RightArm.m_104315_(_model.f_102811_);
	    				if (_riftArm == HumanoidArm.LEFT) {
		    				_customModel.LeftArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				_customModel.RightArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 79.0) {
						// Value 79 draws faraon_armor_78.
						ResourceLocation _res_Texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_78.png") != null) {
							_res_Texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_78.png"));
						}
						ModelBracelet _customModel = new ModelBracelet(_context1
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						_customModel.LeftArm.m_104315_(_model.f_102812_);
	    				_customModel.RightArm.m_104315_(_model.f_102811_);
	    				if (_riftArm == HumanoidArm.LEFT) {
		    				_customModel.LeftArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				_customModel.RightArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 80.0) {
						// Value 80 draws faraon_armor_79.
						ResourceLocation _res_Texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_79.png") != null) {
							_res_Texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_79.png"));
						}
						ModelBracelet _customModel = new ModelBracelet(_context1
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						_customModel.LeftArm.m_104315_(_model.f_102812_);
	    				_customModel.RightArm.m_104315_(_model.f_102811_);
	    				if (_riftArm == HumanoidArm.LEFT) {
		    				_customModel.LeftArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				_customModel.RightArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				}
					} else if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get()))
									? _livEnt.m_21051_((Attribute) LastFaraonModAttributes.FARAON_ARMOR_TRANSFORMATION.get())
											.m_22135_()
									: 0) == 81.0) {
						// This is the last branch: 81 draws faraon_armor_80. Values below 72 or
						// above 81 fall through every branch and draw nothing.
						ResourceLocation _res_Texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("garvano:textures/entities/faraon_armor_80.png") != null) {
							_res_Texture = new ResourceLocation(
									("garvano:textures/entities/faraon_armor_80.png"));
						}
						ModelBracelet _customModel = new ModelBracelet(_context1
								.m_174023_(garvano.client.model.ModelBracelet.LAYER_LOCATION));
						_customModel.LeftArm.m_104315_(_model.f_102812_);
	    				_customModel.RightArm.m_104315_(_model.f_102811_);
	    				if (_riftArm == HumanoidArm.LEFT) {
		    				_customModel.LeftArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				} else {
		    				_customModel.RightArm.m_104301_(_renderer.getPoseStack(), _bufferSource.m_6299_(RenderType.m_110470_(_res_Texture)), _packedLight, OverlayTexture.f_118083_);
	    				}
					}
				}
			
		}
	}
}
