/*
 * Defines five client key mappings, bound to X, C, V, B and N by default. When a key goes down,
 * its mapping sends its own ability message to the server and calls that message's pressAction
 * locally. Each anonymous subclass keeps its own isDownOld, so the five keys are tracked
 * independently. The mappings are registered on the mod bus. The nested listener, on the default
 * bus, calls m_90859_ on all five while Minecraft.m_91087_().f_91080_ is null.
 */
package garvano.init;

import org.lwjgl.glfw.GLFW;

import garvano.LastFaraonMod;
import garvano.network.Ability1Message;
import garvano.network.Ability2Message;
import garvano.network.Ability3Message;
import garvano.network.Ability4Message;
import garvano.network.Ability5Message;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LastFaraonModKeyMappings {
	public static final KeyMapping ABILITY_1 = new KeyMapping("key.garvano.ability_1", GLFW.GLFW_KEY_X,
			"key.categories.garvano") {
		// Holds the previous state passed to m_7249_, so a press is detected by comparing against
		// it.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Acts only on a change to down. The calls false, true, true, false send one message,
			// on the second call.
			if (isDownOld != isDown && isDown) {
				// Every message built here carries 0 and 0.
				int keypressed = 0;
				int dt = 0;
				LastFaraonMod.PACKET_HANDLER.sendToServer(new Ability1Message(keypressed, dt));
				// The same pressAction is reached twice: through the packet on the server, and
				// directly here with Minecraft.m_91087_().f_91074_.
				Ability1Message.pressAction(Minecraft.m_91087_().f_91074_, keypressed, dt);
			}
			// Updated after the check on every call, whether the key is pressed or released.
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge-triggered pattern as ABILITY_1, with C and Ability2Message.
	 */
	public static final KeyMapping ABILITY_2 = new KeyMapping("key.garvano.ability_2", GLFW.GLFW_KEY_C,
			"key.categories.garvano") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int keypressed = 0;
				int dt = 0;
				LastFaraonMod.PACKET_HANDLER.sendToServer(new Ability2Message(keypressed, dt));
				Ability2Message.pressAction(Minecraft.m_91087_().f_91074_, keypressed, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same pattern, with V and Ability3Message.
	 */
	public static final KeyMapping ABILITY_3 = new KeyMapping("key.garvano.ability_3", GLFW.GLFW_KEY_V,
			"key.categories.garvano") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int keypressed = 0;
				int dt = 0;
				LastFaraonMod.PACKET_HANDLER.sendToServer(new Ability3Message(keypressed, dt));
				Ability3Message.pressAction(Minecraft.m_91087_().f_91074_, keypressed, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same pattern, with B and Ability4Message.
	 */
	public static final KeyMapping ABILITY_4 = new KeyMapping("key.garvano.ability_4", GLFW.GLFW_KEY_B,
			"key.categories.garvano") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int keypressed = 0;
				int dt = 0;
				LastFaraonMod.PACKET_HANDLER.sendToServer(new Ability4Message(keypressed, dt));
				Ability4Message.pressAction(Minecraft.m_91087_().f_91074_, keypressed, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same pattern, with N and Ability5Message.
	 */
	public static final KeyMapping ABILITY_5 = new KeyMapping("key.garvano.ability_5", GLFW.GLFW_KEY_N,
			"key.categories.garvano") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int keypressed = 0;
				int dt = 0;
				LastFaraonMod.PACKET_HANDLER.sendToServer(new Ability5Message(keypressed, dt));
				Ability5Message.pressAction(Minecraft.m_91087_().f_91074_, keypressed, dt);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ABILITY_1);
		event.register(ABILITY_2);
		event.register(ABILITY_3);
		event.register(ABILITY_4);
		event.register(ABILITY_5);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The event's phase is not checked, so while the condition holds, each mapping gets
			// m_90859_ at both the start and end phase of every client tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				ABILITY_1.m_90859_();
				ABILITY_2.m_90859_();
				ABILITY_3.m_90859_();
				ABILITY_4.m_90859_();
				ABILITY_5.m_90859_();
			}
		}
	}
}
