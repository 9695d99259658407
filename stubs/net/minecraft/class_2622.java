// Stand-in: BlockEntityUpdateS2CPacket.
package net.minecraft;

/**
 * Holds only NBT; Minecraft's packet also has position and type.
 */
public record class_2622(class_2487 method_11290) {
    public static class_2622 method_38585(class_2586 blockEntity) { return new class_2622(blockEntity.method_16887()); }
}
