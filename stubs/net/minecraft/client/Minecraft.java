// Stand-in: the game: client and integrated server in one process, loading the mod.
package net.minecraft.client;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
	private static Minecraft instance;
	public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
	public final ServerLevel level = new ServerLevel();
	public ServerPlayer player;
	public LocalPlayer f_91074_;

	/**
	 * Unlike the game's instance getter, this builds the game and loads the mod on first call;
	 * players come after, so their capabilities attach.
	 */
	public static Minecraft m_91087_() {
		if (instance == null) {
			instance = new Minecraft();
			try {
				ModLoader.load("need.thirst", instance.commands);
			} catch (Exception e) {
				throw new IllegalStateException("the mod did not load", e);
			}
			instance.level.players.add(instance.player = new ServerPlayer(instance.level));
			instance.f_91074_ = new LocalPlayer(new Level());
		}
		return instance;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(level, Phase.START));
		level.players.forEach(p -> p.tickEffects());
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(level, Phase.END));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(Phase.END));
	}
}
