// Stand-in: a command's source: level and entity (none from the console).
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(ServerLevel m_81372_, Entity m_81373_) {
	public Vec3 m_81371_() { return m_81373_ == null ? new Vec3(0, 0, 0) : m_81373_.position; }
}
