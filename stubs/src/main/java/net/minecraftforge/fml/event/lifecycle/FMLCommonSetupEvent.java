// Plain stand-in for Forge, written from the mod's calls, not the maker's code.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
	/** The stand-in loads on one thread, so the work runs at once. */
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
