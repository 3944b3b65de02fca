/*
 * Sets Satu to 0 when it is above 0, then sets Zatrucie to true, syncing after each write;
 * ifPresent skips any entity without the capability.
 */
package need.thirst.procedures;

import need.thirst.network.NeedThirstModVariables;

import net.minecraft.world.entity.Entity;

public class TestEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, the read falls back to a new PlayerVariables; a zero or
		// negative Satu is left unchanged.
		if ((entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Satu > 0) {
			{
				double _setval = 0;
				entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Satu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			boolean _setval = true;
			entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Zatrucie = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
