// Stand-in: the game's text component.
package net.minecraft.network.chat;

public interface Component {
}
