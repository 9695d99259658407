/*
 * Stores, per path id, the offset from a marker block to its target and saves it to NBT as a flat
 * int array. It sends the same data to clients through the update packet and the initial chunk
 * data. On the client, the static tick runs a trail from the marker toward the target of the path
 * chosen in PathSelectionScreen, but only while the player's main hand holds the path revealer,
 * and it starts a TrailSoundInstance for each new trail. After targetOffsets changes on the
 * server, markUpdated must be called so the change is kept and resent.
 */
package space.selmerel.ardapaths.block;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.IntStream;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_310;

import space.selmerel.ardapaths.ArdaPaths;
import space.selmerel.ardapaths.ArdaPathsClient;
import space.selmerel.ardapaths.screen.PathSelectionScreen;
import space.selmerel.ardapaths.sound.TrailSoundInstance;

public class PathMarkerBlockEntity extends class_2586 {
    // Path id to the offset from this marker to its target.
    public final Map<Integer, class_2338> targetOffsets = new HashMap<>();
    /**
     * Null or the trail in progress, so each marker has at most one trail; the next trail starts
     * on the tick after the current one arrives.
     */
    private ArdaPathsClient.AnimatedTrail trail;

    public PathMarkerBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(ArdaPaths.PATH_MARKER_BLOCK_ENTITY, blockPos, blockState);
    }

    public void markUpdated() {
        method_5431();
        // Passing the same state as old and new changes no block; it only asks the world to resync
        // this block and its entity. field_11863 must already be set, so call this only once the
        // entity is in a world.
        field_11863.method_8413(method_11016(), method_11010(), method_11010(), class_2248.field_31036);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        // Path id, x, y, z of each offset in a row.
        nbt.method_10539("TargetOffsets", targetOffsets.entrySet().stream().flatMapToInt(entry -> IntStream.of(entry.getKey(), entry.getValue().method_10263(), entry.getValue().method_10264(), entry.getValue().method_10260())).toArray());
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // Cleared first so that paths removed on the sending side do not linger when an update
        // packet reloads the map.
        targetOffsets.clear();
        int[] offsets = nbt.method_10561("TargetOffsets");
        // Reads four ints per entry, and a trailing group shorter than four is skipped; for
        // example, [4, 1, -2, 3] gives {4=(1, -2, 3)}. A missing key reads as an empty array,
        // which leaves the map empty.
        for (int i = 0; i + 3 < offsets.length; i += 4) targetOffsets.put(offsets[i], new class_2338(offsets[i + 1], offsets[i + 2], offsets[i + 3]));
    }

    @Override
    public class_2622 method_38235() {
        // The packet carries method_16887's NBT, which is the full targetOffsets map.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        return method_38244();
    }

    // While the player holds the revealer, runs one trail at a time to the target on the selected path.
    public static void tick(class_1937 level, class_2338 blockPos, class_2680 blockState, PathMarkerBlockEntity marker) {
        // A selected path with no entry gives null, which stops any running trail.
        class_2338 offset = marker.targetOffsets.get(PathSelectionScreen.selectedPathId);
        // Dropping the trail when the player switches items means that switching back starts a
        // fresh trail from the marker.
        if (offset == null || !class_310.method_1551().field_1724.method_6047().method_31574(ArdaPaths.PATH_REVEALER_ITEM)) {
            marker.trail = null;
            return;
        }
        if (marker.trail == null) {
            // The trail runs between block centres: offset (3, 0, -2) from (10, 64, 10) goes from
            // (10.5, 64.5, 10.5) to (13.5, 64.5, 8.5).
            marker.trail = new ArdaPathsClient.AnimatedTrail(class_243.method_24953(blockPos), class_243.method_24953(blockPos.method_10081(offset)));
            class_310.method_1551().method_1483().method_4873(new TrailSoundInstance(marker.trail));
        }
        if (marker.trail.tick(level)) marker.trail = null;
    }
}
