// Stand-in: a level: placed blocks (air elsewhere) and players.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	public final Map<BlockPos, Block> blocks = new HashMap<>();
	public final List<Player> players = new ArrayList<>();

	@Override public List<? extends Player> m_6907_() { return players; }
	/**
	 * A new record is built on every call, so two reads are equal but not the same object, unlike
	 * the game's shared block states.
	 */
	@Override public BlockState m_8055_(BlockPos pos) { return new BlockState(blocks.getOrDefault(pos, Blocks.f_50016_)); }
}
