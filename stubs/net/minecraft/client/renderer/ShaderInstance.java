// Stand-in: a game shader.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
