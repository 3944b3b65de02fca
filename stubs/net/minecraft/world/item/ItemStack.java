// Stand-in: an item stack of one item.
package net.minecraft.world.item;

public record ItemStack(String item) {
	@Override public String toString() { return "1 " + item; }
}
