// Stand-in: ParticleTypes.
package net.minecraft;

public final class class_2398 {
    /**
     * A string here, not a particle type.
     */
    public static final Object field_11207 = "end_rod";
}
