// Stand-in: the game's saved data; kept in memory, so marking it dirty does nothing.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag m_7176_(CompoundTag tag);
	public void m_77762_() {}
}
