// Stand-in: BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public class_2338 method_10059(class_2338 other) { return new class_2338(method_10263 - other.method_10263, method_10264 - other.method_10264, method_10260 - other.method_10260); }
    public class_2338 method_10081(class_2338 other) { return new class_2338(method_10263 + other.method_10263, method_10264 + other.method_10264, method_10260 + other.method_10260); }
    /**
     * Prints (x, y, z), whereas Minecraft prints BlockPos{x=…, y=…, z=…}.
     */
    @Override
    public String toString() { return "(" + method_10263 + ", " + method_10264 + ", " + method_10260 + ")"; }
}
