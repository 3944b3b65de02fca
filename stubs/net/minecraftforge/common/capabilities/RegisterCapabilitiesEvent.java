// Stand-in: Forge's capability registration.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent implements Event {
	/**
	 * Does nothing here, where Forge records the type.
	 */
	public <T> void register(Class<T> type) {}
}
