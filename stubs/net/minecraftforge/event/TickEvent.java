// Stand-in: Forge's tick events.
package net.minecraftforge.event;

import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent implements Event {
	public enum Phase { START, END }
	public final Phase phase;

	TickEvent(Phase phase) { this.phase = phase; }

	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase) { super(phase); }
	}

	public static class WorldTickEvent extends TickEvent {
		public final Level world;

		/**
		 * Carries no side, unlike Forge's event, which also reports whether it is the client or
		 * the server.
		 */
		public WorldTickEvent(Level world, Phase phase) { super(phase); this.world = world; }
	}
}
