// Stand-in: the game's text field.
package net.minecraft.client.gui.components;

public class EditBox {
	private String value = "";

	/**
	 * Stores text whole; the game's EditBox applies its filter and length cap.
	 */
	public void m_94144_(String value) { this.value = value; }
	public String m_94155_() { return value; }
}
