// Stand-in: PlayerEntity, with a main hand only.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    private class_1799 mainHand = class_1799.field_8037;
    public final List<class_2561> messages = new ArrayList<>();
    /**
     * The hand is ignored; the real player gives the off-hand stack for the off hand.
     */
    public class_1799 method_5998(class_1268 hand) { return mainHand; }
    public class_1799 method_6047() { return mainHand; }
    public void method_6122(class_1268 hand, class_1799 stack) { mainHand = stack; }
    public void method_43496(class_2561 message) { messages.add(message); }
}
