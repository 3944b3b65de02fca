// Stand-in: Forge's item use events.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public interface LivingEntityUseItemEvent extends Event {
	/**
	 * No result stack can be read or replaced, unlike Forge's Finish event.
	 */
	record Finish(Entity getEntity, ItemStack getItem) implements LivingEntityUseItemEvent {}
}
