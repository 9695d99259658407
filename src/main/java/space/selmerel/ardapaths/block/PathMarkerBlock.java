/*
 * A block with its own block entity whose use handler links path markers in two steps. When
 * field_9236 is set, a player holding PATH_MARKER_ITEM on a marker opens a PathMarkerEditScreen if
 * class_437.method_25441 is true. Otherwise, a player's first use on a marker stores its position
 * in selectedBlockPositions. Their next use then writes or removes the target offset for
 * PathSelectionScreen.selectedPathId on that origin's entity. Ticking happens only when field_9236
 * is set, and the collision shape depends on whether the context holds PATH_MARKER_ITEM.
 */
package space.selmerel.ardapaths.block;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_4970;
import net.minecraft.class_5250;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

import space.selmerel.ardapaths.ArdaPaths;
import space.selmerel.ardapaths.screen.PathMarkerEditScreen;
import space.selmerel.ardapaths.screen.PathSelectionScreen;

public class PathMarkerBlock extends class_2237 {
    /**
     * One pending origin per player; an entry is added on the first use and removed on the next
     * use, whatever block that use hits, or when its player goes.
     */
    public static Map<class_1657, class_2338> selectedBlockPositions = new WeakHashMap<>();

    public PathMarkerBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        class_1799 itemStack = player.method_5998(interactionHand);
        boolean holdingPathMarker = itemStack.method_31574(ArdaPaths.PATH_MARKER_ITEM);
        class_2586 selectedBlockEntity = level.method_8321(blockPos);
        // This branch never reads or changes selectedBlockPositions. It returns field_21466 for a
        // held marker item on a marker entity even when method_25441 is false, and field_5811 in
        // every other case.
        if (level.field_9236) {
            if (holdingPathMarker && selectedBlockEntity instanceof PathMarkerBlockEntity pathMarkerBlockEntity) {
                if (class_437.method_25441()) class_310.method_1551().method_1507(new PathMarkerEditScreen(pathMarkerBlockEntity));
                return class_1269.field_21466;
            } else return class_1269.field_5811;
        } else {
            // First use selects the origin marker, the second sets or removes its target for the selected path
            if (!selectedBlockPositions.containsKey(player)) {
                // A first use on a block without a PathMarkerBlockEntity records nothing and sends
                // no message, yet still returns field_21466, so the player's next use is again a
                // first use.
                if (selectedBlockEntity instanceof PathMarkerBlockEntity) {
                    selectedBlockPositions.put(player, blockPos);

                    class_5250 message = class_2561.method_43473().method_10852(class_2561.method_43470("ArdaPaths: ").method_27692(class_124.field_1062)).method_10852(class_2561.method_43470("Selected origin block.").method_27692(class_124.field_1078));
                    player.method_43496(message);
                }
                return class_1269.field_21466;
            } else {
                class_2338 selectedPosition = selectedBlockPositions.get(player);
                class_2586 originBlockEntity = level.method_8321(selectedPosition);
                // The origin was looked up before removal, so if that block no longer holds a
                // PathMarkerBlockEntity the use returns field_5811 with no message and the
                // selection is simply dropped.
                selectedBlockPositions.remove(player);

                if (originBlockEntity instanceof PathMarkerBlockEntity pathMarkerBlockEntity) {
                    class_5250 message;

                    // Using the origin itself a second time clears its target for the selected
                    // path; any other block becomes the target.
                    if (selectedPosition.equals(blockPos)) {
                        message = class_2561.method_43473().method_10852(class_2561.method_43470("ArdaPaths: ").method_27692(class_124.field_1062)).method_10852(class_2561.method_43470("Removed target block.").method_27692(class_124.field_1061));
                        pathMarkerBlockEntity.targetOffsets.remove(PathSelectionScreen.selectedPathId);
                    }
                    else {
                        message = class_2561.method_43473().method_10852(class_2561.method_43470("ArdaPaths: ").method_27692(class_124.field_1062)).method_10852(class_2561.method_43470("Set target block.").method_27692(class_124.field_1060));
                        // The stored value is blockPos combined with the origin by method_10059,
                        // keyed by the currently selected path id, so the offset is relative to
                        // the origin, not an absolute position.
                        pathMarkerBlockEntity.targetOffsets.put(PathSelectionScreen.selectedPathId, blockPos.method_10059(selectedPosition));
                    }

                    player.method_43496(message);
                    // Runs after both the set and the remove, since each changes targetOffsets on
                    // the origin's entity, not on the block just used.
                    pathMarkerBlockEntity.markUpdated();
                    return class_1269.field_21466;
                } else return class_1269.field_5811;
            }
        }
    }

    @Override
    public boolean method_9579(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos) {
        // Gives true for every state and position.
        return true;
    }

    @Override
    public class_2464 method_9604(class_2680 blockState) {
        return class_2464.field_11455;
    }

    @Override
    public float method_9575(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos) {
        // Gives 1 for every state and position.
        return 1;
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // Only a context for which method_17785 reports PATH_MARKER_ITEM gets method_1077; every
        // other context gets method_1073.
        return collisionContext.method_17785(ArdaPaths.PATH_MARKER_ITEM) ? class_259.method_1077() : class_259.method_1073();
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        // Every placed marker gets a fresh PathMarkerBlockEntity at its own position, which is
        // what both use branches look up.
        return new PathMarkerBlockEntity(blockPos, blockState);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 blockState, class_2591<T> blockEntityType) {
        // Ticks only when field_9236 is set; method_31618 returns a ticker only for
        // PATH_MARKER_BLOCK_ENTITY.
        return level.field_9236 ? class_2237.method_31618(
                blockEntityType, ArdaPaths.PATH_MARKER_BLOCK_ENTITY, (tickLevel, tickPos, tickState, tickEntity) ->
                        PathMarkerBlockEntity.tick(tickLevel, tickPos, tickState, tickEntity)
        ) : null;
    }
}
