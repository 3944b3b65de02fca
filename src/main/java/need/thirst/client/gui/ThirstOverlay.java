/*
 * draws a row of ten thirst icons on the overlay, then a row of saturation icons at the same
 * positions, but only when ThirstShowProcedure accepts the local player. Both rows read the
 * player's capability fields Thirst, Zatrucie and Satu, and fall back to a fresh PlayerVariables
 * when the capability is absent. Each row fills from right to left: each whole unit draws a full
 * icon and a fractional remainder draws one half icon. Render state is set before the check and
 * set again after it.
 */
package need.thirst.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import need.thirst.network.NeedThirstModVariables;
import need.thirst.procedures.ThirstShowProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ThirstOverlay {
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGameOverlayEvent.Pre event) {
		// only the ALL element type draws anything, and every other overlay element event passes
		// through untouched
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			int w = event.getWindow().m_85445_();
			int h = event.getWindow().m_85446_();
			// icon i is drawn at posX - i * 8, so icon 0 starts 82 px right of w / 2 and the ten
			// 7-px-wide icons cover posX - 72 to posX + 7
			int posX = w / 2 + 10 + 72;
			// the row sits 49 px above h
			int posY = h - 49;
			Player entity = Minecraft.m_91087_().f_91074_;
			RenderSystem.m_69465_();
			RenderSystem.m_69458_(false);
			RenderSystem.m_69478_();
			RenderSystem.m_157427_(GameRenderer::m_172817_);
			// alpha blending lets the transparent pixels of the textures show what is behind them,
			// while the alpha channel itself is written with ONE/ZERO
			RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderSystem.m_157429_(1, 1, 1, 1);

			// when this returns false nothing is drawn, but the state calls above and below still
			// run
			if (ThirstShowProcedure.execute(entity)) {

				double th = (entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Thirst;
				boolean zatrucie = (entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Zatrucie;
				// example: Thirst 3.5 draws full icons at i = 0..2 (th goes 3.5, 2.5, 1.5), a half
				// icon at i = 3 that leaves th at -0.5, then empty icons at i = 4..9. A value of
				// 10 or more fills all ten
				for (int i = 0; i < 10; i++) {
					if (th >= 1) {
						// when Zatrucie is set, the z-suffixed textures are used in place of the
						// plain ones
						if (zatrucie) {
							RenderSystem.m_157456_(0, new ResourceLocation("need_thirst:textures/screens/1z.png"));
							Gui.m_93133_(event.getMatrixStack(), posX - (i * 8), posY, 0, 0, 7, 9, 7, 9);
						} else {
							RenderSystem.m_157456_(0, new ResourceLocation("need_thirst:textures/screens/1.png"));
							Gui.m_93133_(event.getMatrixStack(), posX - (i * 8), posY, 0, 0, 7, 9, 7, 9);
						}
						th = th - 1;
					} else if (th > 0) {
						if (zatrucie) {
							RenderSystem.m_157456_(0, new ResourceLocation("need_thirst:textures/screens/05z.png"));
							Gui.m_93133_(event.getMatrixStack(), posX - (i * 8), posY, 0, 0, 7, 9, 7, 9);
						} else {
							RenderSystem.m_157456_(0, new ResourceLocation("need_thirst:textures/screens/05.png"));
							Gui.m_93133_(event.getMatrixStack(), posX - (i * 8), posY, 0, 0, 7, 9, 7, 9);
						}
						// negative value makes the remaining icons draw as empty
						th = -th;
					} else {
						RenderSystem.m_157456_(0, new ResourceLocation("need_thirst:textures/screens/0.png"));
						Gui.m_93133_(event.getMatrixStack(), posX - (i * 8), posY, 0, 0, 7, 9, 7, 9);
					}
				}

				posX = w / 2 + 10 + 72;
				// saturation icons are drawn over the thirst icons, starting from the right. There
				// is no empty branch, so positions past the Satu value keep the thirst icon
				// beneath. For example, Satu 1.5 covers i = 0 with a full icon and i = 1 with a
				// half icon and leaves i = 2..9 alone
				double su = (entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Satu;
				for (int i = 0; i < 10; i++) {
					if (su >= 1) {
						RenderSystem.m_157456_(0, new ResourceLocation("need_thirst:textures/screens/1s.png"));
						Gui.m_93133_(event.getMatrixStack(), posX - (i * 8), posY, 0, 0, 7, 9, 7, 9);
						su = su - 1;
					} else if (su > 0) {
						RenderSystem.m_157456_(0, new ResourceLocation("need_thirst:textures/screens/05s.png"));
						Gui.m_93133_(event.getMatrixStack(), posX - (i * 8), posY, 0, 0, 7, 9, 7, 9);
						su = -su;
					}
				}

			}
			RenderSystem.m_69458_(true);
			RenderSystem.m_69453_();
			RenderSystem.m_69482_();
			RenderSystem.m_69461_();
			RenderSystem.m_157429_(1, 1, 1, 1);
		}
	}
}
