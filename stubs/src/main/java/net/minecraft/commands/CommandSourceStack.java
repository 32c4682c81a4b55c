// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Who runs a command: its permission level, position, entity (null for the console) and level. */
public class CommandSourceStack {
	private final int permissionLevel;
	private final Vec3 position;
	private final Entity entity;
	private final ServerLevel level;

	public CommandSourceStack(int permissionLevel, Vec3 position, @Nullable Entity entity, ServerLevel level) {
		this.permissionLevel = permissionLevel;
		this.position = position;
		this.entity = entity;
		this.level = level;
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Level getUnsidedLevel() {
		return level;
	}
}
