// Stand-in: the game's plain text component.
package net.minecraft.network.chat;

public record TextComponent(String text) implements Component {
	/**
	 * Bare text, unlike the game's longer toString.
	 */
	@Override public String toString() { return text; }
}
