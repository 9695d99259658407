// Stand-in: MinecraftClient, with its server, world and player.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687 = new class_638(class_1937.field_25179);
    public class_1657 field_1724 = new class_1657();
    public class_437 field_1755;
    private final class_1144 soundManager = new class_1144();
    private final class_1132 server = new class_1132();
    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_1144 method_1483() { return soundManager; }
    public class_1132 method_1576() { return server; }
    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        // Uses a fixed 320 by 240 size, whereas Minecraft uses the scaled window size.
        if (screen != null) screen.method_25423(this, 320, 240);
    }
    public void method_1574() {
        field_1687.method_18471();
        soundManager.method_18670(false);
    }
}
