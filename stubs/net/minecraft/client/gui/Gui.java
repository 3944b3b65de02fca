// Stand-in: the HUD: records each icon's texture and position.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class Gui {
	public static final List<String> drawn = new ArrayList<>();

	/**
	 * Draws nothing; u, v and sizes are ignored.
	 */
	public static void m_93133_(PoseStack stack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(RenderSystem.texture + " " + x + " " + y);
	}
}
