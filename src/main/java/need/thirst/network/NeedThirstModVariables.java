/*
 * Holds the mod's state: three values per player in a capability, and one tick counter per world.
 * A provider owning one PlayerVariables is attached to each player that is not a FakePlayer. After
 * changing a player's values the server calls syncPlayerVariables, which sends a
 * PlayerVariablesSyncMessage whose handler copies them into the client player's capability.
 * WorldVariables is SavedData on a server level and one shared in-memory object elsewhere.
 */
package need.thirst.network;

import java.util.function.Supplier;

import need.thirst.NeedThirstMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NeedThirstModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "need_thirst_worldvars";
		/**
		 * All non-server levels share this object, so a client's callers all see one Ticks, which
		 * this file neither saves nor fills from the server.
		 */
		static WorldVariables clientSide = new WorldVariables();
		public double Ticks = 0;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			// A tag without "Ticks" yields 0, as in a new object; the key must match the one
			// m_7176_ writes.
			data.Ticks = tag.m_128459_("Ticks");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("Ticks", Ticks);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		/**
		 * Each ServerLevel keeps its own copy under DATA_NAME; anything else, null included, gets
		 * clientSide, since instanceof is false for null.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no provider, so their lookups are empty and an orElse fallback
			// gives a throwaway default object.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("need_thirst", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One PlayerVariables per provider, and the LazyOptional always yields it, so lookups on
		 * one entity share it; a new player entity starts from the defaults.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double Thirst = 10;
		public double Satu = 0;
		public boolean Zatrucie = false;

		public void syncPlayerVariables(Entity entity) {
			// Sends only for a ServerPlayer and only to that player; for a client-side entity this
			// does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				NeedThirstMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Reads in the order buffer writes: an 8-byte double, another, then a 1-byte boolean, 17
		 * bytes in all; any mismatch shifts every later field.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.Thirst = buffer.readDouble();
			this.data.Satu = buffer.readDouble();
			this.data.Zatrucie = buffer.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.Thirst);
			buffer.writeDouble(message.data.Satu);
			buffer.writeBoolean(message.data.Zatrucie);
		}

		// Runs on the client: copies the server's values into the client player's capability.
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is queued for the client's main thread, and setPacketHandled runs at once,
			// before it. With no capability present, orElse gives a new object and the values are
			// dropped.
			context.enqueueWork(() -> {
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.Thirst = message.data.Thirst;
				variables.Satu = message.data.Satu;
				variables.Zatrucie = message.data.Zatrucie;
			});
			context.setPacketHandled(true);
		}
	}
}
