// Stand-in: what Forge's buses carry.
package net.minecraftforge.eventbus.api;

public interface Event {
}
