/*
 * Clears the Zatrucie flag in the entity's player variables and syncs it; ifPresent skips any
 * entity without that capability.
 */
package need.thirst.procedures;

import need.thirst.network.NeedThirstModVariables;

import net.minecraft.world.entity.Entity;

public class TestEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Zatrucie = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
