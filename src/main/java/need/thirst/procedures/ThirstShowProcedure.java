/*
 * Decides whether the thirst bar is shown: false for null or any non-player, else true only when
 * both player checks are false.
 */
package need.thirst.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ThirstShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The bar shows where the food bar shows: for a player in neither creative nor spectator mode.
		return entity instanceof Player _plr && !_plr.m_7500_() && !_plr.m_5833_();
	}
}
