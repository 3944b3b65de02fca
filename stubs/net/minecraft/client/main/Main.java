// Stand-in: the game's start, a console doing the game's part, an action a line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import need.thirst.network.NeedThirstModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class Main {
	static final Minecraft mc = Minecraft.m_91087_();

	/**
	 * The game's Main starts the client from launch options; this one ignores args and runs one
	 * action per input line, printing refusals instead of stopping.
	 */
	public static void main(String[] args) throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				System.out.print(act(line));
			} catch (CommandSyntaxException e) {
				System.out.println("refused: " + e.getMessage());
			}
		}
	}

	/** Does one action and returns what it prints. */
	public static String act(String line) throws CommandSyntaxException {
		String[] a = line.trim().split(" +");
		String out = "";
		switch (a[0]) {
			case "console" -> mc.commands.execute(line.trim().substring(7), new CommandSourceStack(mc.level, null));
			case "tick" -> {
				for (int i = Integer.parseInt(a[1]); i > 0; i--)
					mc.tick();
			}
			case "water" -> mc.level.blocks.put(pos(a), Blocks.f_49990_);
			case "sneak" -> mc.player.shift = !mc.player.shift;
			case "click" -> {
				for (InteractionHand hand : InteractionHand.values())
					EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(mc.player, hand, pos(a)));
			}
			case "use" -> EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(mc.player, new ItemStack(a[1])));
			case "tooltip" -> {
				List<Component> lines = new ArrayList<>(List.of(new TextComponent(a[1])));
				EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(a[1]), lines));
				for (Component l : lines)
					out += "| " + l + "\n";
			}
			case "hud" -> {
				Gui.drawn.clear();
				EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new PoseStack(), new Window(320, 240), RenderGameOverlayEvent.ElementType.ALL));
				out = Gui.drawn.isEmpty() ? "(nothing drawn)\n" : String.join("\n", Gui.drawn) + "\n";
			}
			case "creative", "survival" -> mc.player.creative = mc.f_91074_.creative = a[0].equals("creative");
			case "status" -> {
				out = "server: " + vars(mc.player) + " health " + mc.player.health + "\n";
				for (var e : mc.player.effects.values())
					out += "  effect " + e.effect.m_19481_() + ", " + e.duration + " ticks left\n";
				out += "client: " + vars(mc.f_91074_) + "\nworld: Ticks " + NeedThirstModVariables.WorldVariables.get(mc.level).Ticks + "\n";
			}
			default -> mc.commands.execute(line.replaceFirst("^/", ""), new CommandSourceStack(mc.level, mc.player));
		}
		return out;
	}

	private static BlockPos pos(String[] a) { return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }

	private static String vars(Player p) {
		NeedThirstModVariables.PlayerVariables v = p.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables());
		return "Thirst " + v.Thirst + " Satu " + v.Satu + " Zatrucie " + v.Zatrucie;
	}
}
