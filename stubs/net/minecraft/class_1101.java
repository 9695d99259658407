// Stand-in: MovingSoundInstance.
package net.minecraft;

public abstract class class_1101 extends class_1113 {
    private boolean done;
    /**
     * Ignores the sound, category and random in this stub, unlike Minecraft, which stores them.
     */
    protected class_1101(class_3414 sound, class_3419 category, java.util.Random random) {}
    public abstract void method_16896();
    public boolean method_4793() { return done; }
    protected final void method_24876() { done = true; }
}
