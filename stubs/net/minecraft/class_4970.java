// Stand-in: AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
    }
    protected class_4970(class_2251 settings) {}
    /**
     * These are abstract here; AbstractBlock implements them with defaults.
     */
    public abstract boolean method_9579(class_2680 state, class_1922 world, class_2338 pos);
    public abstract class_2464 method_9604(class_2680 state);
    public abstract float method_9575(class_2680 state, class_1922 world, class_2338 pos);
    public abstract class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context);
}
