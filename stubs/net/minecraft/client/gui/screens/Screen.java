// Stand-in: a screen: no key is held on the console.
package net.minecraft.client.gui.screens;

public class Screen {
	public static boolean m_96638_() { return false; }
}
