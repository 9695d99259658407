/*
 * Client-only sound that follows an animated trail, copying the trail's current position on each
 * method_16896 call and shaping field_5442 from elapsed wall-clock time. method_26273 is true only
 * while field_1724 exists and its main-hand item is the path revealer.
 */
package space.selmerel.ardapaths.sound;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1101;
import net.minecraft.class_1113;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3419;

import space.selmerel.ardapaths.ArdaPaths;
import space.selmerel.ardapaths.ArdaPathsClient;

@Environment(EnvType.CLIENT)
public class TrailSoundInstance extends class_1101 {
    public ArdaPathsClient.AnimatedTrail animatedTrail;
    public long lastTick;
    /**
     * Milliseconds summed across method_16896 calls, measured by wall clock rather than by call
     * count.
     */
    public long timeAlive = 0;

    public TrailSoundInstance(ArdaPathsClient.AnimatedTrail animatedTrail) {
        super(ArdaPaths.TRAIL_SOUND_EVENT, class_3419.field_15254, class_1113.method_43221());
        this.lastTick = System.currentTimeMillis();
        this.animatedTrail = animatedTrail;
        field_5446 = true;
        field_5451 = 0;
        // Starts nonzero so the first method_16896 call does not take the zero branch and stop at
        // once.
        field_5442 = 0.01F;
        field_5439 = (float) animatedTrail.CurrentPosition.field_1352;
        field_5450 = (float) animatedTrail.CurrentPosition.field_1351;
        field_5449 = (float) animatedTrail.CurrentPosition.field_1350;
    }

    @Override
    public boolean method_26273() {
        if (class_310.method_1551().field_1724 == null) return false;
        class_1799 mainHandItem = class_310.method_1551().field_1724.method_6047();
        return mainHandItem.method_31574(ArdaPaths.PATH_REVEALER_ITEM);
    }

    @Override
    public boolean method_4785() {
        return true;
    }

    @Override
    public void method_16896() {
        long delta = System.currentTimeMillis() - lastTick;
        timeAlive += delta;
        lastTick = System.currentTimeMillis();
        // Only the fade-out below can bring this to zero, so the instance ends after it goes
        // silent.
        if (field_5442 == 0) {
            method_24876();
            return;
        }

        field_5439 = (float) animatedTrail.CurrentPosition.field_1352;
        field_5450 = (float) animatedTrail.CurrentPosition.field_1351;
        field_5449 = (float) animatedTrail.CurrentPosition.field_1350;

        // Fade in over the first 1.5 seconds, then fade out until silent
        if (timeAlive < 1500) {
            // Rises linearly toward 0.5, e.g. 750 ms gives 0.25, with 0.001 as the floor.
            field_5442 = Math.max((timeAlive / 1500.0f) * 0.5f, 0.001f);
        } else if (field_5442 > 0) {
            // Drops 0.02 per call, so from about 0.5 it reaches zero after roughly 25 calls.
            field_5442 = Math.max(field_5442 - 0.02f, 0);
        }

    }

}
