/*
 * Sets the entity's Thirst to the double from the command argument named "name" and syncs it.
 */
package need.thirst.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import need.thirst.network.NeedThirstModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class ThcommProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			// There is no range check here, so this can put Thirst above the cap of 10 that
			// UseItemsProcedure enforces.
			double _setval = DoubleArgumentType.getDouble(arguments, "name");
			entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Thirst = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
