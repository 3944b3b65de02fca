// Stand-in: a command's source: level and entity (none from the console).
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(ServerLevel m_81372_, Entity m_81373_) {
}
