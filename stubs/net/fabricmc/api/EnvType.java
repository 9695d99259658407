// Stand-in: Fabric's EnvType.
package net.fabricmc.api;

/**
 * Fabric's EnvType also has SERVER.
 */
public enum EnvType { CLIENT }
