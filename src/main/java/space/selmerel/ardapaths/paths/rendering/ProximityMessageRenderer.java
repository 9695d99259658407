/*
 * Keeps one static animated message shared by all callers; render draws it each frame while one is
 * set, the setters swap in a new one, and clearMessage removes it.
 */
package space.selmerel.ardapaths.paths.rendering;

import net.minecraft.class_332;

import space.selmerel.ardapaths.paths.rendering.objects.AnimatedMessage;

public class ProximityMessageRenderer {
    private static AnimatedMessage message;
    public ProximityMessageRenderer() {
    }

    public static void render(class_332 context, float delta) {
        if (message == null) return;
        message.render(context, delta);
    }
    public static void setMessage(String newMessage) {
        // Same text keeps the current object, so its animation is not restarted.
        if (message != null && message.getMessage().equals(newMessage)) {
            return;
        }
        message = new AnimatedMessage(newMessage);
    }
    public static void setMessage(AnimatedMessage newMessage) {
        if (newMessage.equals(message)) return;
        message = newMessage;
        // Restarts the animation of the newly installed object.
        message.reset();
    }
    public static void clearMessage() {
        message = null;
    }
}
