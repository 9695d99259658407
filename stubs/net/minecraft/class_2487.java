// Stand-in: NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, int[]> values = new HashMap<>();
    public void method_10539(String key, int[] value) { values.put(key, value.clone()); }
    public int[] method_10561(String key) { return values.getOrDefault(key, new int[0]).clone(); }
}
