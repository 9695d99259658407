// Stand-in: ShapeContext.
package net.minecraft;

public record class_3726(class_1799 heldItem) {
    /**
     * Keeps only held item.
     */
    public static class_3726 method_16195(class_1657 entity) { return new class_3726(entity.method_6047()); }
    public boolean method_17785(class_1792 item) { return heldItem.method_31574(item); }
}
