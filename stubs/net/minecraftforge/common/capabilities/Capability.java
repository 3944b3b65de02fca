// Stand-in: a Forge capability's key.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
