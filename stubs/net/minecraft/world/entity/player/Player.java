// Stand-in: a player, survival or creative.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public boolean creative;

	public Player(Level level) { super(level); }
	public boolean m_7500_() { return creative; }
	public boolean m_5833_() { return false; }
}
