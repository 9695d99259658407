// Stand-in: Identifier.
package net.minecraft;

/**
 * Ids are not checked; Minecraft rejects invalid characters.
 */
public record class_2960(String method_12836, String method_12832) {}
