// Stand-in: Forge's overlay render events.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.eventbus.api.Event;

public interface RenderGameOverlayEvent extends Event {
	/**
	 * Only ALL exists here, while Forge's enum also lists each overlay element.
	 */
	enum ElementType { ALL }

	record Pre(PoseStack getMatrixStack, Window getWindow, ElementType getType) implements RenderGameOverlayEvent {}
}
