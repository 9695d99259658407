// Stand-in: ServerWorld; its updates reach the client world as packets would.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218(class_2960 key) { super(false, key); }
    @Override
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        class_638 world = class_310.method_1551().field_1687;
        if (!world.method_27983().equals(method_27983())) return;
        world.method_8652(pos, newState, flags);
        class_2622 packet = method_8321(pos) == null ? null : method_8321(pos).method_38235();
        if (packet != null) world.method_8321(pos).method_11014(packet.method_11290());
    }
}
