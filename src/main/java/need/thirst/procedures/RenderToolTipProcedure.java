/*
 * Adds extra tooltip lines to item stacks whose string form contains certain item words, and picks
 * each line's text by the result of Screen.m_96638_(). Forge delivers ItemTooltipEvent to
 * onItemTooltip, which passes the stack and the event's own tooltip list to the private execute.
 * The public overload reaches the same logic with a null event. New lines are appended to the end
 * of that list, so they follow whatever the list already held.
 */
package need.thirst.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RenderToolTipProcedure {
	/**
	 * Marked client-only because Screen is a client class; the annotation on the class registers
	 * this handler on the Forge event bus.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;
		// Each check is a separate if rather than else-if, so a stack matching several words gets
		// lines from each; potion and honey_bottle add two lines, the other words one.
		if (("" + itemstack).contains("potion")) {
			if (Screen.m_96638_()) {
				tooltip.add(new TextComponent(""));
			} else {
				tooltip.add(new TextComponent(""));
			}
			if (Screen.m_96638_()) {
				tooltip.add(new TextComponent(""));
			} else {
				tooltip.add(new TextComponent(""));
			}
		}
		if (("" + itemstack).contains("honey_bottle")) {
			if (Screen.m_96638_()) {
				tooltip.add(new TextComponent(""));
			} else {
				tooltip.add(new TextComponent(""));
			}
			if (Screen.m_96638_()) {
				tooltip.add(new TextComponent(""));
			} else {
				tooltip.add(new TextComponent(""));
			}
		}
		if (("" + itemstack).contains("apple")) {
			if (Screen.m_96638_()) {
				tooltip.add(new TextComponent(""));
			} else {
				tooltip.add(new TextComponent(""));
			}
		}
		if (("" + itemstack).contains("spider_eye")) {
			if (Screen.m_96638_()) {
				tooltip.add(new TextComponent(""));
			} else {
				tooltip.add(new TextComponent(""));
			}
		}
		if (("" + itemstack).contains("rotten_flesh")) {
			if (Screen.m_96638_()) {
				tooltip.add(new TextComponent(""));
			} else {
				tooltip.add(new TextComponent(""));
			}
		}
		if (("" + itemstack).contains("poisonous_potato")) {
			if (Screen.m_96638_()) {
				tooltip.add(new TextComponent(""));
			} else {
				tooltip.add(new TextComponent(""));
			}
		}
	}
}
