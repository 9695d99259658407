// Stand-in: World; registry keys are identifiers here.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 implements class_1922 {
    public static final class_2960 field_25179 = new class_2960("minecraft", "overworld");
    public final boolean field_9236;
    private final class_2960 key;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public int particles;
    public class_1937(boolean isClient, class_2960 key) { field_9236 = isClient; this.key = key; }
    public class_2960 method_27983() { return key; }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.equals(states.put(pos, state))) return false;
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2237 block) {
            class_2586 blockEntity = block.method_10123(pos, state);
            blockEntity.method_31662(this);
            blockEntities.put(pos, blockEntity);
        }
        method_8413(pos, state, state, flags);
        return true;
    }
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}
    /**
     * Only counts calls, whereas Minecraft's client world spawns the particle.
     */
    public void method_8406(Object particle, double x, double y, double z, double dx, double dy, double dz) { particles++; }
    public void method_18471() {
        for (class_2586 blockEntity : blockEntities.values()) {
            class_2680 state = blockEntity.method_11010();
            // The ticker is fetched from the block on every tick, whereas Minecraft gets it once
            // when the block entity is added.
            class_5558 ticker = ((class_2237) state.method_26204()).method_31645(this, state, blockEntity.method_11017());
            if (ticker != null) ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
        }
    }
}
