/*
 * Lets the player type the x, y and z offset of the marker's target for the selected path,
 * prefilled from the client's copy of the marker. On closing, the three fields are parsed. If all
 * three are whole numbers, the change is queued on the integrated server, which updates its own
 * copy of the marker and pushes it back to clients through markUpdated.
 */
package space.selmerel.ardapaths.screen;

import net.minecraft.class_1132;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_437;

import space.selmerel.ardapaths.block.PathMarkerBlockEntity;

public class PathMarkerEditScreen extends class_437 {
    private final PathMarkerBlockEntity pathMarkerBlockEntity;
    private final class_342[] offsetFields = new class_342[3];

    public PathMarkerEditScreen(PathMarkerBlockEntity pathMarkerBlockEntity) {
        super(class_2561.method_43470("Edit path marker"));
        this.pathMarkerBlockEntity = pathMarkerBlockEntity;
    }

    @Override
    protected void method_25426() {
        // Empty where the marker has no offset for the selected path.
        class_2338 offset = pathMarkerBlockEntity.targetOffsets.get(PathSelectionScreen.selectedPathId);
        for (int i = 0; i < 3; i++) {
            // Three fields 50 wide, spaced 60 apart and labelled x, y and z; on a 320-wide screen
            // the first starts at x = 75.
            offsetFields[i] = method_37063(new class_342(field_22793, field_22789 / 2 - 85 + i * 60, field_22790 / 2 - 10, 50, 20, class_2561.method_43470("xyz".substring(i, i + 1))));
            if (offset != null) offsetFields[i].method_1852(String.valueOf(new int[] {offset.method_10263(), offset.method_10264(), offset.method_10260()}[i]));
        }
    }

    @Override
    public void method_25432() {
        class_2338 offset;
        try {
            // An empty or non-integer field in any of the three abandons the whole edit and leaves
            // the marker unchanged.
            offset = new class_2338(Integer.parseInt(offsetFields[0].method_1882()), Integer.parseInt(offsetFields[1].method_1882()), Integer.parseInt(offsetFields[2].method_1882()));
        } catch (NumberFormatException ignored) {
            return;
        }
        // The path id is read now, so a later change to selectedPathId does not affect the queued
        // task.
        int pathId = PathSelectionScreen.selectedPathId;
        // field_22787 is the client, and method_1576 gives its local integrated server, so this
        // edit needs a singleplayer world.
        class_1132 server = field_22787.method_1576();
        // Set on the server's thread and copy of this marker, so it is saved and sent back like a link.
        server.execute(() -> {
            // The client marker only supplies the world key and position; if the server no longer
            // has a marker there, nothing is written.
            if (server.method_3847(pathMarkerBlockEntity.method_10997().method_27983()).method_8321(pathMarkerBlockEntity.method_11016()) instanceof PathMarkerBlockEntity serverMarker) {
                serverMarker.targetOffsets.put(pathId, offset);
                serverMarker.markUpdated();
            }
        });
    }
}
