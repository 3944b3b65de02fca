/*
 * holds the mod's deferred mob-effect register under the "need_thirst" namespace with one entry,
 * "test", built from TestMobEffect. TEST resolves only after the register has been attached to an
 * event bus and has run.
 */
package need.thirst.init;

import need.thirst.potion.TestMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NeedThirstModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "need_thirst");
	public static final RegistryObject<MobEffect> TEST = REGISTRY.register("test", () -> new TestMobEffect());
}
