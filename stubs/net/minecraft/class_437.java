// Stand-in: Screen; controlDown is the ctrl key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public static boolean controlDown;
    protected class_310 field_22787;
    protected Object field_22793;
    protected int field_22789, field_22790;
    public final List<Object> children = new ArrayList<>();
    protected class_437(class_2561 title) {}
    /**
     * Returns the settable flag, not keyboard state.
     */
    public static boolean method_25441() { return controlDown; }
    /**
     * Leaves field_22793 unset, unlike Screen.
     */
    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }
    protected void method_25426() {}
    public void method_25432() {}
    protected <T> T method_37063(T child) {
        children.add(child);
        return child;
    }
}
