package space.selmerel.ardapaths.screen;

import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_437;

/**
 * The selected id is static: it starts at 0 and lasts across screens and worlds until it is
 * changed.
 */
public class PathSelectionScreen extends class_437 {
    // The path that linking, revealing and editing markers work on.
    public static int selectedPathId = 0;
    private class_342 pathIdField;

    public PathSelectionScreen() {
        super(class_2561.method_43470("Select path"));
    }

    @Override
    protected void method_25426() {
        pathIdField = method_37063(new class_342(field_22793, field_22789 / 2 - 50, field_22790 / 2 - 10, 100, 20, class_2561.method_43470("Path id")));
        // Prefilled with the current id, so closing without typing keeps it.
        pathIdField.method_1852(String.valueOf(selectedPathId));
    }

    @Override
    public void method_25432() {
        // Taken on closing, as the sign editor does; anything but a whole number changes nothing.
        try {
            selectedPathId = Integer.parseInt(pathIdField.method_1882());
        } catch (NumberFormatException ignored) {
        }
    }
}
