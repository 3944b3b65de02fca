/*
 * Sets the entity's Thirst capability value to 3 and syncs it, then passes a fixed string to the
 * GUI state's text field.
 */
package need.thirst.procedures;

import java.util.HashMap;

import need.thirst.network.NeedThirstModVariables;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;

public class EProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		{
			double _setval = 3.0;
			// Runs only when the capability is present; otherwise Thirst stays unchanged.
			entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Thirst = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// Skipped when the key is absent or maps to something other than an EditBox.
		if (guistate.get("text:textFieldName") instanceof EditBox _tf)
			_tf.m_94144_("qweqwe");
	}
}
