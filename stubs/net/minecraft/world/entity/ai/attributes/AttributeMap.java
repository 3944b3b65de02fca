// Stand-in: an entity's attributes.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
}
