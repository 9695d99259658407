// Stand-in: SoundInstance.
package net.minecraft;

public abstract class class_1113 {
    protected float field_5442 = 1, field_5439, field_5450, field_5449;
    protected boolean field_5446;
    protected int field_5451;
    public static java.util.Random method_43221() { return new java.util.Random(); }
    public float method_4781() { return field_5442; }
    public float method_4784() { return field_5439; }
    public boolean method_26273() { return true; }
    public boolean method_4785() { return false; }
}
