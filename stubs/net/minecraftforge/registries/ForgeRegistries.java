// Stand-in: Forge's mob effect registry.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;

public class ForgeRegistries {
	/**
	 * Entries are stored but can't be looked up, unlike Forge's registry.
	 */
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new HashMap<ResourceLocation, MobEffect>()::put;
}
