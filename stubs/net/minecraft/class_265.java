// Stand-in: VoxelShape.
package net.minecraft;

/**
 * No geometry here, unlike Minecraft's shapes.
 */
public class class_265 {}
