// Stand-in: Forge's player interaction events.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public interface PlayerInteractEvent extends Event {
	record RightClickBlock(Player getPlayer, InteractionHand getHand, BlockPos getPos) implements PlayerInteractEvent {
		public Level getWorld() { return getPlayer.f_19853_; }
	}
}
