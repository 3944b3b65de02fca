// Stand-in: the game's directions; the mod only passes null.
package net.minecraft.core;

/**
 * No constants, unlike the game's six directions.
 */
public enum Direction {}
