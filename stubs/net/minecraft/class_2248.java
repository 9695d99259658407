// Stand-in: Block.
package net.minecraft;

public abstract class class_2248 extends class_4970 {
    public static final int field_31036 = 3;
    private final class_2680 defaultState = new class_2680(this);
    protected class_2248(class_2251 settings) { super(settings); }
    public final class_2680 method_9564() { return defaultState; }
}
