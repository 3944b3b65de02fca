/*
 * Entry point that, as the mod loads, registers the mob-effect registry on the mod event bus and
 * the single sync message type on the PACKET_HANDLER channel, as id 0 with its encoder, decoder
 * and handler.
 */
package need.thirst;

import need.thirst.init.NeedThirstModMobEffects;
import need.thirst.network.NeedThirstModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("need_thirst")
public class NeedThirstMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Each side compares the peer's version string with "1" for equality, so any other value is
	 * refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("need_thirst", "need_thirst"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public NeedThirstMod() {
		NeedThirstModMobEffects.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		PACKET_HANDLER.registerMessage(0, NeedThirstModVariables.PlayerVariablesSyncMessage.class, NeedThirstModVariables.PlayerVariablesSyncMessage::buffer, NeedThirstModVariables.PlayerVariablesSyncMessage::new,
				NeedThirstModVariables.PlayerVariablesSyncMessage::handler);
	}
}
