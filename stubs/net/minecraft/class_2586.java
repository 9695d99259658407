// Stand-in: BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;
    private final class_2680 state;
    protected class_1937 field_11863;
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; this.pos = pos; this.state = state; }
    public class_2591<?> method_11017() { return type; }
    public class_2338 method_11016() { return pos; }
    public class_2680 method_11010() { return state; }
    public class_1937 method_10997() { return field_11863; }
    public void method_31662(class_1937 world) { field_11863 = world; }
    // These worlds are not saved.
    public void method_5431() {}
    public void method_11014(class_2487 nbt) {}
    protected void method_11007(class_2487 nbt) {}
    public final class_2487 method_38244() {
        class_2487 nbt = new class_2487();
        method_11007(nbt);
        return nbt;
    }
    public class_2622 method_38235() { return null; }
    public class_2487 method_16887() { return new class_2487(); }
}
