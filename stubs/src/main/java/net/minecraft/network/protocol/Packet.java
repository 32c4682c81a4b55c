// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.network.protocol;

import net.minecraft.world.entity.Entity;

/** A spawn packet: the client builds its copy of the entity from it. */
public class Packet<T> {
	private final Entity entity;

	public Packet(Entity entity) {
		this.entity = entity;
	}

	public Entity entity() {
		return entity;
	}
}
