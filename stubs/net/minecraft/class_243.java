// Stand-in: Vec3d.
package net.minecraft;

public class class_243 {
    public final double field_1352, field_1351, field_1350;
    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }
    public static class_243 method_24953(class_2338 pos) { return new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5); }
    public class_243 method_35590(class_243 to, double delta) { return new class_243(field_1352 + (to.field_1352 - field_1352) * delta, field_1351 + (to.field_1351 - field_1351) * delta, field_1350 + (to.field_1350 - field_1350) * delta); }
    public double method_1022(class_243 to) { return Math.sqrt(Math.pow(to.field_1352 - field_1352, 2) + Math.pow(to.field_1351 - field_1351, 2) + Math.pow(to.field_1350 - field_1350, 2)); }
    /**
     * Rounds to two decimals, unlike Minecraft, which prints each double in full.
     */
    @Override
    public String toString() { return String.format("(%.2f, %.2f, %.2f)", field_1352, field_1351, field_1350); }
}
