// Stand-in: Forge's registry events.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.IForgeRegistry;

public interface RegistryEvent extends Event {
	record Register<T>(IForgeRegistry<T> getRegistry) implements RegistryEvent {}
}
