// Stand-in: MutableText; formatting is not kept.
package net.minecraft;

public class class_5250 implements class_2561 {
    private String text;
    class_5250(String text) { this.text = text; }
    /**
     * Flattens into one string; no sibling list.
     */
    public class_5250 method_10852(class_2561 sibling) {
        text += sibling.getString();
        return this;
    }
    public class_5250 method_27692(class_124 formatting) { return this; }
    @Override
    public String getString() { return text; }
}
