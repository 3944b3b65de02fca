// Stand-in: the game's namespaced id.
package net.minecraft.resources;

public class ResourceLocation {
	private final String id;

	/**
	 * No character check and no default minecraft namespace, unlike the game.
	 */
	public ResourceLocation(String id) { this.id = id; }
	public ResourceLocation(String namespace, String path) { this(namespace + ":" + path); }
	@Override public String toString() { return id; }
}
