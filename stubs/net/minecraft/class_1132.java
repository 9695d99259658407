// Stand-in: IntegratedServer: worlds and queued tasks.
package net.minecraft;

import java.util.*;

public class class_1132 {
    private final Map<class_2960, class_3218> worlds = Map.of(class_1937.field_25179, new class_3218(class_1937.field_25179));
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    public class_3218 method_3847(class_2960 key) { return worlds.get(key); }
    public void execute(Runnable task) { tasks.add(task); }
    /**
     * Tasks run only when method_5383 is called, while in Minecraft the server thread drains its
     * own queue.
     */
    public void method_5383() { for (Runnable task; (task = tasks.poll()) != null; ) task.run(); }
}
